package app.ixritra.pageedit

/**
 * "Continue" in the no-Wi-Fi question: the order goes ahead over the current connection.
 */
class ConfirmClickHandler(private val owner: WifiConfirmObserver) : () -> Unit {
    override fun invoke() {
        owner.activity.viewModel.generateOrder()
    }
}
