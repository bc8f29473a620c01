package jp.co.pridavia.okuru.util.extension.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.data.repository.OkuruApi.BindingAdapters
import java.io.File

/**
 * Loads the image at the URI into the view, scaled by sizeMultiplier (below 1 loads a smaller
 * image), with the placeholder while it loads and when it fails. A URI without a scheme is a plain
 * file path (the photo select's and quick preview's photos), loaded as that file.
 */
fun ImageView.bindUrl(uri: Uri, placeholder: Drawable?, sizeMultiplier: Float) {
    BindingAdapters.loadImage(this, uri.source(), placeholder, sizeMultiplier)
}

/**
 * Loads a pre-signed URL like bindUrl. A signed URL that no longer loads (its signature ran out)
 * calls onLoadFailed, so that the caller can fetch fresh URLs and bind again. A URI without a scheme
 * is a plain file path (the calendar quick preview's pages), loaded as that file.
 */
fun ImageView.bindPreSignedUrl(
    uri: Uri,
    placeholder: Drawable?,
    sizeMultiplier: Float,
    centerCrop: Boolean,
    onLoadFailed: () -> Unit,
) {
    BindingAdapters.loadImage(this, uri.source(), placeholder, sizeMultiplier, centerCrop, false, onLoadFailed)
}

/** What Glide loads for the URI: a URI without a scheme is a plain file path, loaded as that file. */
private fun Uri.source(): Any = if (scheme == null) File(toString()) else this
