/*
 * An RxJava Function that maps a SavedVariants response to its variants list, so it can be passed
 * to operators like map.
 */
package jp.co.pridavia.okuru.data.config

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.SavedVariants
import jp.co.pridavia.okuru.data.api.response.Variant

object VariantsExtractor : Function<SavedVariants, List<Variant>> {

  override fun apply(mSavedVariants: SavedVariants): List<Variant> {
    return mSavedVariants.variants
  }

}
