package app.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Runs [action] on each click of the view; the view must exist. */
fun View?.setOnClick(action: () -> Any?) {
    requireNotNull(this).setOnClickListener { action() }
}

/**
 * Loads [uri] into the view. [transformations] are applied in order, [circular] crops to a circle
 * and [force] skips the caches so the image is fetched again. [onFailed] runs when the load fails.
 */
fun ImageView.loadImage(
    uri: Uri,
    transformations: List<Transformation<Bitmap>>? = null,
    circular: Boolean = false,
    force: Boolean = false,
    onFailed: () -> Unit
) {
    var request = Glide.with(this).load(uri)
    if (!transformations.isNullOrEmpty()) {
        request = request.transform(*(if (circular) transformations + CircleCrop() else transformations).toTypedArray())
    }
    if (circular && transformations.isNullOrEmpty()) request = request.circleCrop()
    if (force) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFailed()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }).into(this)
}
