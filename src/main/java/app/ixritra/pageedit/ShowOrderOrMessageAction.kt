package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraUseCaseState
import app.state.GlobalFlags

class ShowOrderOrMessageAction(val owner: ShowPageAlertObserver) : () -> Unit {
    override fun invoke() {
        // The payload flag is set before either destination is posted.
        GlobalFlags.payload = true
        // needsMessageCard must hold a non-null Boolean or the cast throws; true routes to the
        // message card, false to the order.
        if (owner.activity.needsMessageCard.value as Boolean) {
            owner.activity.viewModel.orderDestination.value = IxriTraUseCaseState.GiftOrderRequest.Destination.MessageCard
        } else {
            owner.activity.viewModel.orderDestination.value = IxriTraUseCaseState.GiftOrderRequest.Destination.Order
        }
    }
}
