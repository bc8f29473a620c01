package app.calendar.preview.product

import app.calendarpreview.base.ViewerScreen
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

/** A viewer of the current preview's images (the observers' name for ImageViewerFragment.create). */
internal fun ImageViewerFragment.Factory.newInstance(type: ViewerScreen, usePreSignedUrl: Boolean): ImageViewerFragment =
    create(type, usePreSignedUrl)
