/*
 * Turns any Throwable into BoolResult(false) so Rx chains end with a value, not an error.
 */
package app.jalnevel.callbacks

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.BoolResult

internal val ErrorToFalseMapper = object : Function<Throwable, BoolResult> {
    override fun apply(throwable: Throwable): BoolResult {
        return BoolResult(false)
    }
}
