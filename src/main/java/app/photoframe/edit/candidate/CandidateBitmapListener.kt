package app.photoframe.edit.candidate

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class CandidateBitmapListener(
    private val binding: PhotoCandidateItemViewBinding
) : BaseViewModel.Listener {
  override fun onLoaded(bitmap: Bitmap) {
    binding.imageView.setImageBitmap(bitmap)
  }

  /**
   * Load failures are ignored, leaving whatever the image view already shows.
   */
  override fun onError() {}
}
