/*
 * Function that turns an OrderService.OrderResult, which may be null, into the matching
 * UploadState. For example, an uploading result with maxSize 10 and progress 4 becomes
 * FileUploading(10, 4). A finished result becomes Completed, and a failure becomes an error state
 * that keeps its cause. Null and any other result become Idle.
 */
package app.orderconfirm.mapper

import app.log.OrderService
import app.ixritra.theme.state.UploadState
import androidx.arch.core.util.Function

class OrderStateMapper<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        val orderResult = input as OrderService.OrderResult?
        return when (orderResult) {
            is OrderService.OrderResult.FileUploadingState -> UploadState.FileUploading(orderResult.maxSize, orderResult.progress)
            is OrderService.OrderResult.FinishedState -> UploadState.Completed
            is OrderService.OrderResult.FailureState -> {
                // The print-image failure subtype is checked first, and every other failure falls
                // through to NormalError.
                when (orderResult) {
                    is OrderService.OrderResult.FailureState.GeneratePrintImageFailure -> {
                        UploadState.ErrorState.FailedToGenerateOrder(
                            orderResult.cause
                        )
                    }
                    else -> UploadState.ErrorState.NormalError(orderResult.cause)
                }
            }
            else -> UploadState.Idle
        } as O
    }
}
