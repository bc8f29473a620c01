/*
 * Alert button callback that ignores both arguments and resets the observer's activity.
 */
package app.photoframe.preview.order

import app.util.resetActivity

class SaveResultLambda(val owner: PreviewStateObserver<*>)
    : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        owner.activity.resetActivity()
    }

}
