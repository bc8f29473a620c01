/*
 * A two-argument listener that ignores its arguments and finishes the owning observer's activity.
 */
package app.ui.pages.base.analysis

import kotlin.jvm.internal.Lambda

class FinishActivityAction(val owner: AnalysisStateObserver<*>) : Lambda<Unit>(2), (Any, Any) -> Unit {
	override fun invoke(p1: Any, p2: Any) {
		owner.activity.finish()
	}
}
