/*
 * Holds the outcome of the detail fetch, either the built product detail or the caught throwable.
 */
package app.ixritra.priceoption.usecase

import app.ixritra.priceoption.IxriTraProductDetail

sealed class IxriTraPriceResult {
    data class Success(val ixriTraPriceOption: IxriTraProductDetail) : IxriTraPriceResult()
    data class Error(val e: Throwable) : IxriTraPriceResult()
}
