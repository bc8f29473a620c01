package jp.co.pridavia.okuru.util.image.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the image at [path] (a local file path or a URL), with first a thumbnail of
 * [thumbnailSize] times its size.
 */
fun ImageView.loadImage(path: String, thumbnailSize: Float) {
    Glide.with(this).load(path).thumbnail(thumbnailSize).into(this)
}
