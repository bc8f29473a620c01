package app.anniversary.preview.callbacks

import app.data.repository.closePreview

class FinishOnDismiss(
    val owner: SaveStatusObserver<*>
) : (Any, Any) -> Unit {

    /**
     * Both arguments are ignored, so any dismissal closes the preview.
     */
    override fun invoke(v1: Any, v2: Any) {
        owner.activity.closePreview()
    }
}
