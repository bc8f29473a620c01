/*
 * Loads the image for the observer's page into its view, taking the URI from the fragment's data
 * source by position.
 */
package app.calendarpreview.base

import app.data.repository.OkuruApi.BindingAdapters
import unnamed.l2

class LoadImageCoroutine(
    val owner: VisibilityObserver,
) {
    suspend fun invokeSuspend() {
        val uri = owner.fragment.dataSource.uriFor(owner.position)
        val imageView = owner.imageView
        BindingAdapters.loadImage(imageView, uri, null, 0.7f, false, false, l2.e)
    }
}
