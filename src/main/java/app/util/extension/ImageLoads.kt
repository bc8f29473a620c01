package app.util.extension

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads the image at [uri] into the view, with [placeholder] while it loads, cross-fading it in
 * when [crossFade] is set. When the load fails (a pre-signed URL whose signature ran out),
 * [refresh] runs so that the caller can fetch fresh URLs and load again; without one, [onError]
 * runs.
 */
fun ImageView.loadImage(
    uri: Uri,
    placeholder: Drawable? = null,
    crossFade: Boolean = true,
    refresh: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    var request = Glide.with(this).load(uri).placeholder(placeholder)
    if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            (refresh ?: onError)?.invoke()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
    }).into(this)
}
