package jp.co.pridavia.okuru.util.extension.common

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.ui.util.TransitionType
import app.util.overrideTransition
import com.bumptech.glide.Glide

/** The picker screens come up from the bottom as they open. */
fun Activity.overridePendingTransitionOpening() = overrideTransition(TransitionType.Vertical, true)

/** ...and go back down as they close. */
fun Activity.overridePendingTransitionClosing() = overrideTransition(TransitionType.Vertical, false)

/**
 * Shows the image at [uri], with [placeholder] until it arrives and first a thumbnail of
 * [thumbnailSize] times its size.
 */
fun ImageView.loadImage(uri: Uri, placeholder: Drawable?, thumbnailSize: Float) {
    Glide.with(this).load(uri).placeholder(placeholder).thumbnail(thumbnailSize).into(this)
}
