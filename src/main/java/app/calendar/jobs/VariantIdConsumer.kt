/*
 * Casts the response to GeneratedVariant and emits its variant id as the Single's success value.
 * Any other type throws ClassCastException.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant

internal class VariantIdConsumer(private val emitter: SingleEmitter<Int>) : Consumer<Any> {
    override fun accept(response: Any) {
        val result = response as GeneratedVariant
        emitter.onSuccess(result.variant.id)
    }
}
