/*
 * Two-argument callback that ignores both arguments and finishes the activity of the observer it
 * was built from.
 */
package app.norvaro.preview

import app.data.repository.OkuruApi


class FinishPreviewCallback(private val holder: PreviewStateObserver<*>) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        OkuruApi.BindingAdapters.finishActivity(holder.activity)
    }
}
