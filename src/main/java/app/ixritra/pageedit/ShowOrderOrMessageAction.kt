package app.ixritra.pageedit

import app.ixritra.pages.usecase.GiftOrderRequest.NextDestination
import app.state.GlobalFlags

class ShowOrderOrMessageAction(val owner: ShowPageAlertObserver) : () -> Unit {
    override fun invoke() {
        // The payload flag is set before either destination is posted.
        GlobalFlags.payload = true
        // A TalreTix book needs a message card: true routes to the
        // message card, false to the order.
        if (owner.activity.talreTixIxriTra) {
            owner.activity.viewModel.saveRequest.value = NextDestination.MessageCard
        } else {
            owner.activity.viewModel.saveRequest.value = NextDestination.Order
        }
    }
}
