package app.photoframe.edit.candidate

import android.graphics.Bitmap
import app.databinding.PhotoCandidateItemBinding as PhotoCandidateItemViewBinding
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Puts a downloaded bitmap on the row; a row rebound to another candidate meanwhile is left as it
 * is.
 */
class CandidateBitmapListener(
    private val binding: PhotoCandidateItemViewBinding
) : BaseViewModel.Listener {
  // The candidate the row was tagged with when the download started.
  private val uuid = binding.imageView.tag

  override fun onLoaded(bitmap: Bitmap) {
    if (binding.imageView.tag != uuid) return
    binding.imageView.setImageBitmap(bitmap)
  }

  /**
   * Load failures are ignored, leaving whatever the image view already shows.
   */
  override fun onError() {}
}
