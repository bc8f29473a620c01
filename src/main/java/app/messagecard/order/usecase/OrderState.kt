/*
 * States of the message card order flow. The Failure subtypes group the error outcomes, and one of
 * them carries the thrown cause.
 */
package app.messagecard.order.usecase

sealed class OrderState {
    object Unknown : OrderState()

    object Idle : OrderState()
    object Loading : OrderState()
    object Completed : OrderState()
    object Submitting : OrderState()
    object Cancelled: OrderState()

    sealed class Failure : OrderState() {
        data class HasException(val error: Throwable) : Failure()
        object NotLoggedIn : Failure()

        object NoWifi : Failure()
    }
}
