/*
 * Applies a saved gesture state to the photo's controller. When the state is null, it instead
 * resets the controller and sets the zoom to the view model's scale with rotation 0. Either way,
 * updateState is called afterwards.
 */
package app.photocrop.bitmap

import androidx.lifecycle.Observer
import com.alexvasilkov.gestures.State
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView

class PhotoCropStateObserver(private val activity: PhotoCropActivity) : Observer<State?> {

    override fun onChanged(state: State?) {
        if (state != null) {
            activity.findViewById<PhotoCropImageView>(R.id.imageView)!!
                .controller.state.set(state.x, state.y, state.zoom, state.rotation)
        } else {
            activity.findViewById<PhotoCropImageView>(R.id.imageView)!!.controller
                .apply {
                    resetState()
                    // Keep the reset position, apply the initial scale without rotation
                    val oldState = this.state
                    oldState.set(oldState.x, oldState.y, activity.viewModel.scale, 0F)
                }
        }
        // Changes made directly to the controller's state take effect only after updateState,
        // which applies them to the view.
        activity.findViewById<PhotoCropImageView>(R.id.imageView)!!.controller
            .updateState()
    }
}
