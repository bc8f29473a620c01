package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import app.ixritra.pagedetail.actions.AddMultiplePhotoItemCoroutine

/**
 * Runs once the picked photos are in the page's layout: leaves the selection so the page is drawn
 * again.
 */
class PhotosAddedCallback(private val activity: IxriTraPageDetailActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        AddMultiplePhotoItemCoroutine(IxriTraPageDetailActivity.AddMultipleAddPhotoItemListener(activity)).run()
    }
}
