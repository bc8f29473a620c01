package app.norvaro.preview

import app.data.repository.closeScreen

class FinishPreviewCallback(private val holder: PreviewStateObserver<*>) : (Any, Any) -> Unit {

    /**
     * Both alert callback arguments are ignored.
     */
    override fun invoke(p1: Any, p2: Any) {
        holder.activity.closeScreen()
    }
}
