/*
 * Triggers the callback for any BoolResult passed in, without reading its contents.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.data.api.response.BoolResult

class BoolResultNotifier(private val callback : () ->  Unit) : (BoolResult) -> Unit {
    override fun invoke(it: BoolResult) {
        callback()
    }
}
