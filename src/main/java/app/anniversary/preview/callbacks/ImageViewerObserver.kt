package app.anniversary.preview.callbacks

import app.calendarpreview.base.ViewerScreen
import e3.o.x
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

class ImageViewerObserver<T>(
    val activity: AnniversaryGiftPreviewActivity
) : x<T> {

    override fun d(value: T) {
        // Each non-null value adds another viewer fragment; a value of another type fails this
        // cast.
        if ((value as AnniversaryGiftPreviewViewModel.PreviewData?) != null) {
            val fragment = ImageViewerFragment.FACTORY.newInstance(
                    screen = ViewerScreen.AnniversaryGiftPreview,
                    isClipEnabled = true)
            // Adds the viewer fragment over the root layout
            val fragmentManager = activity.A()
            val transaction = e3.l.b.a(fragmentManager)
            // Tagged with the class simple name so it can be looked up by tag later.
            transaction.f(R.id.rootLayout, fragment, ImageViewerFragment::class.simpleName, 1)
            transaction.k()
        }
    }
}
