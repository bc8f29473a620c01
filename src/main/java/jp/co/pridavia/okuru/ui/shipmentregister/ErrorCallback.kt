/*
 * Reports a failed lookup to the wrapped callback as false, if one exists.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

class ErrorCallback(private val callback: ((Boolean) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        callback?.invoke(false)
    }
}
