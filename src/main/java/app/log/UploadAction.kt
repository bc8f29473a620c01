/*
 * On each call, builds Koin parameters from variantId, orderId, the source's productType and the
 * saved draft's printSettings, in that order.
 */
package app.log

class UploadAction(
    private val source: PayloadSource,
    private val variantId: Int,
    private val orderId: Int
) : () -> Any? {
    override operator fun invoke() = source.run {
        org.koin.core.parameter.parametersOf(variantId, orderId, productType, savedPayloadDataSource.printSettings)
    }
}
