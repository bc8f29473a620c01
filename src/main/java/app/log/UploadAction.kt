package app.log

/**
 * The ids are fixed at construction. productType and printSettings are read from source only when
 * invoked.
 */
class UploadAction(
    private val source: PayloadSource,
    private val variantId: Int,
    private val orderId: Int
) : () -> Any? {
    override operator fun invoke() = source.run {
        x1.a.a.a.y0.m.o1.c.m0(variantId, orderId, productType, savedPayloadDataSource.printSettings)
    }
}
