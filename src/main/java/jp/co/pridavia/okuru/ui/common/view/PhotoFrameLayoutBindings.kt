package jp.co.pridavia.okuru.ui.common.view

import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.PhotoFrameBinding3
import app.databinding.PhotoFrameItemBinding
import app.frame.render.PhotoFrameListener
import jp.co.pridavia.okuru.data.db.PhotoFramePage

// The names PhotoFrameLayoutView uses for the parts of view_photo_frame_layout and
// view_photo_frame_frame_layout; the setters go through the bindings so they rebind.

/** The container the frame views are laid out in. */
internal val PhotoFrameBinding3.photoFrameLayout: FrameLayout get() = container

/** The page shown. */
internal var PhotoFrameBinding3.framePage: PhotoFramePage?
    get() = mFramePage
    set(value) = setFramePage(value)

/** The size of the page on screen. */
internal var PhotoFrameBinding3.viewSize: Size?
    get() = mPreviewSize
    set(value) = setPreviewSize(value)

/** The product's own size, which the frame rectangles are given in. */
internal var PhotoFrameBinding3.baseViewSize: Size?
    get() = mTargetSize
    set(value) = setTargetSize(value)

/** The frame listener (the view model) handed on to each frame view. */
internal val PhotoFrameBinding3.frame: PhotoFrameListener? get() = mFrame

/** The frame's image. */
internal val PhotoFrameItemBinding.imageView: ImageView get() = frameImage
