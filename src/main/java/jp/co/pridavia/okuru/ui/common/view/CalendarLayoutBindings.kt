package jp.co.pridavia.okuru.ui.common.view

import android.util.Size
import app.databinding.PhotoFrameItemBinding4
import app.frame.render.FrameDrawListener

// The names CalendarLayoutView uses for the variables of view_calendar_layout
// (PhotoFrameItemBinding4), as FenleNoLayoutView binds the same pair: size is the size on screen,
// previewSize the product's own size that the frame rectangles are given in.

/** The size of the page on screen. */
internal var PhotoFrameItemBinding4.viewSize: Size?
    get() = size
    set(value) = setSize(value)

/** The product's own size, which the frame rectangles are given in. */
internal var PhotoFrameItemBinding4.baseViewSize: Size?
    get() = previewSize
    set(value) = setPreviewSize(value)

/** The listener (the edit view model) handed on to each frame view. */
internal val PhotoFrameItemBinding4.frameItem: FrameDrawListener? get() = viewModel
