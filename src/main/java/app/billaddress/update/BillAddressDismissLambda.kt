/*
 * Ignores both arguments and finishes the activity held by the observer.
 */
package app.billaddress.update

class BillAddressDismissLambda(
    private val observer: BillAddressCompleteObserver<*>
) : Function2<Any, Any, Unit> {

    override fun invoke(first: Any, second: Any) {
        observer.activity.finish()
    }
}
