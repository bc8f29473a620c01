/*
 * Glide bitmap listener that runs the optional callback only when a load fails. Both methods
 * return false, so Glide still delivers the result or error to the target.
 */
package app.frame.render

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideFailureListener(val callback: (() -> Unit)?) : RequestListener<Bitmap> {

	override fun onResourceReady(
			resource: Bitmap?,
			model: Any?,
			target: Target<Bitmap>?,
			dataSource: DataSource?,
			isFirstResource: Boolean
	): Boolean {
		return false
	}

	override fun onLoadFailed(
			e: GlideException?,
			model: Any?,
			target: Target<Bitmap>?,
			isFirstResource: Boolean
	): Boolean {
		// A null callback turns a failure into a no-op.
		callback?.invoke()
		return false
	}
}
