/*
 * On each event, makes the photo visible, records the mask view's current width and height as the
 * view model's viewSize, and bounds the gesture controller's zoom between the view model's scale
 * and four times that scale.
 */
package app.photocrop.bitmap

import android.util.Size
import android.view.View
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropAreaView
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView

class PhotoCropLayoutObserver(private val activity: PhotoCropActivity) : Observer<Void?> {

    override fun onChanged(t: Void?) {
        activity.findViewById<PhotoCropImageView>(R.id.imageView)!!.visibility = View.VISIBLE
        activity.viewModel.viewSize = Size(
            activity.findViewById<PhotoCropAreaView>(R.id.maskView)!!.width,
            activity.findViewById<PhotoCropAreaView>(R.id.maskView)!!.height
        )
        activity.findViewById<PhotoCropImageView>(R.id.imageView)!!.controller.apply {
            // Example: a base scale of 0.5 allows zoom from 0.5 up to 2.0, so the photo can't be
            // zoomed out below its base scale.
            val maxScale = activity.viewModel.scale * 4.0F
            val minScale = activity.viewModel.scale * 1.0F
            settings.setMaxZoom(maxScale)
            settings.setMinZoom(minScale)
        }
    }
}
