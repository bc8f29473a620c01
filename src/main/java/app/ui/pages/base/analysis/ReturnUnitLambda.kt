/*
 * A shared no-op listener: invoking it does nothing and returns Unit.
 */
package app.ui.pages.base.analysis

import kotlin.jvm.internal.Lambda

class ReturnUnitLambda : Lambda<Unit>(0), () -> Unit {
	override fun invoke(): Unit = Unit

	companion object {
		val instance = ReturnUnitLambda()
	}
}
