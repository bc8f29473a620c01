/*
 * Reads the variant id from a GeneratedVariant response and completes the SingleEmitter with it.
 * Any other type throws ClassCastException.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant

internal class VariantSuccessConsumer<T>(private val emitter: SingleEmitter<Int>) : Consumer<T> {
  override fun accept(variant: T) {
    val variantId = (variant as GeneratedVariant).variant.id
    emitter.onSuccess(variantId)
  }

}
