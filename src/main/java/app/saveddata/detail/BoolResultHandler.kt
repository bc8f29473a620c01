/*
 * Runs the wrapped no-argument callback whenever a BoolResult arrives, ignoring the result.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.data.api.response.BoolResult

class BoolResultHandler(private val callback: () -> Unit) : (BoolResult) -> Unit {
    override fun invoke(it: BoolResult) {
        callback()
    }

}
