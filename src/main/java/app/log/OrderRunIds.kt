package app.log

import app.data.order.NullableId

// The ids an order run keeps in its PayloadSource, read back by ExecuteOrderProcess.

/** The line item id (the draft's pageNumber); null until it is set. */
internal fun PayloadSource.getLineItemId(): NullableId? = lineItemId

/** The order id (the cached payload's quantity); null until a payload is cached. */
internal fun PayloadSource.getOrderId(): NullableId? = orderId

/** The variant id (the cached payload's variant); null until a payload is cached. */
internal fun PayloadSource.getVariantId(): NullableId? = variantId

/** The upload progress as RequestOrderProcess posts it: [current] of [total]. */
internal fun FileUploadingState(total: Int, current: Int): OrderService.OrderResult =
    OrderService.OrderResult.FileUploading(total, current)

/** The total the upload progress counts towards. */
internal val FileUploading.maxBytes: Int
    get() = max
