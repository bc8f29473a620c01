/*
 * Stores in the owner's orderStates the alert for the fixed scene from the received alert set, or
 * null when none arrives.
 */
package app.common.event

import app.common.event.ServiceConfigLoader.AlertInfo

class AlertSelectionCallback(
    private val owner: OrderState,
    private val scene: OrderStep
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        owner.orderStates.setValue((p1 as AlertInfo?)
            ?.getAlertForScene(scene))
    }
}
