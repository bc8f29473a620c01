/*
 * Closes the owning observer's activity when the alert's positive button is pressed.
 */
package app.anniversary.preview.callbacks

import app.data.repository.OkuruApi


class FinishOnDismiss(
    val owner: SaveStatusObserver<*>
) : (Any, Any) -> Unit {

    /**
     * Both arguments are ignored.
     */
    override fun invoke(v1: Any, v2: Any) {
        OkuruApi.BindingAdapters.finishActivity(owner.activity)
    }
}
