/*
 * Drives an order request and turns its progress and errors into order states on the owner. run
 * marks the state pending, runs RequestRunner on the IO dispatcher, and on any failure closes the
 * upload pool and maps the exception to a FailureState. RequestRunner starts an
 * ExecuteOrderProcess whose callback maps each RequestResult to an OrderResult and posts it on the
 * main dispatcher.
 */
package app.log

import app.log.OrderService.OrderResult
import app.log.OrderService.OrderResult.CancelledState
import app.log.OrderService.OrderResult.FailureState
import app.log.OrderService.OrderResult.FailureState.FileUpload as FileUploadFailure
import app.log.OrderService.OrderResult.FailureState.GeneratePrintImageFailure
import app.log.OrderService.OrderResult.FailureState.MessageCardUpload as MessageCardUploadFailure
import app.log.OrderService.OrderResult.FailureState.OrderGenerate as OrderGenerateFailure
import app.log.OrderService.OrderResult.FailureState.PrintImage as PrintImageFailure
import app.log.OrderService.OrderResult.FailureState.PrintImageStatus as PrintImageStatusFailure
import app.log.OrderService.OrderResult.FailureState.RegisterProduct as RegisterProductFailure
import app.log.OrderService.OrderResult.FailureState.UnExpected as UnexpectedFailure
import app.log.OrderService.OrderResult.FinishedState
import app.log.OrderService.OrderResult.IdleState
import app.log.OrderService.OrderResult.PendingState
import app.log.OrderService.OrderResult.RequestedState
import app.log.OrderService.OrderResult.StartedState
import app.log.ProgressLog.logWithThread
import jp.co.pridavia.okuru.service.order.OrderException
import jp.co.pridavia.okuru.service.order.OrderFileUploadException
import jp.co.pridavia.okuru.service.order.OrderGeneratePrintImageFailedException
import jp.co.pridavia.okuru.service.order.OrderMessageCardUploadException
import jp.co.pridavia.okuru.service.order.OrderParamException
import jp.co.pridavia.okuru.service.order.OrderPrintImageException
import jp.co.pridavia.okuru.service.order.OrderPrintImageStatusException
import jp.co.pridavia.okuru.service.order.OrderRegisterProductException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class RequestOrderProcess(
  private val owner: OrderService,
) {
  suspend fun run(
    coroutineScope: CoroutineScope,
  ) {
    // These writes run on the caller's context, unlike the callback's writes, which switch to
    // Dispatchers.Main.immediate.
    owner._orderStateLiveData.value = IdleState
    runCatching {
      owner._orderStateLiveData.value = PendingState
      withContext(Dispatchers.IO) {
        RequestRunner()()
      }
    }.onFailure {
      logWithThread("onFailure $it")
      // The pool may still be open if an upload step threw, so it is closed and cleared here.
      owner.dispatcher?.close()
      owner.dispatcher = null
      // Non-null is assumed because PendingState was set before the work started.
      val currentState = owner._orderStateLiveData.value!!
      val state: FailureState = when (it) {
        is OrderException -> {
          // This when has no else branch, so it compiles only if OrderException is sealed with
          // exactly these seven subtypes.
          when (it) {
            is OrderParamException -> OrderGenerateFailure(it)
            is OrderMessageCardUploadException -> MessageCardUploadFailure(it)
            is OrderFileUploadException -> FileUploadFailure(it)
            is OrderRegisterProductException -> RegisterProductFailure(it)
            is OrderPrintImageException -> PrintImageFailure(it)
            is OrderPrintImageStatusException -> PrintImageStatusFailure(it)
            is OrderGeneratePrintImageFailedException -> GeneratePrintImageFailure(it)
          }
        }

        else -> UnexpectedFailure(it)
      }
      // When the state is RequestedState, the error is logged with its stack trace and the state
      // is left as it is.
      if (currentState !is RequestedState) {
        owner._orderStateLiveData.value = state
      } else {
        logWithThread("OrderState.Canceled but error occurred: ${state.cause}")
        state.cause.printStackTrace()
      }
    }
  }


  private inner class RequestRunner {
    suspend operator fun invoke() {
      // This check is handed to ExecuteOrderProcess as its onComplete, which execute passes to
      // printAndWait as hasContinue.
      val freshnessCheck = FreshnessCheck(
        300000L, // five minutes
        System.currentTimeMillis(),
      )
      coroutineScope {
        ExecuteOrderProcess(
          owner,
          {
            logWithThread("update requestResult $it")
            // Results without a branch, such as RegisterProductResult or
            // PrintStatusResult.InProgress, map to null and leave the state unchanged; a
            // FileUploading with maxBytes 1000 and progress 250 becomes FileUploadingState(total =
            // 1000, current = 250).
            val ext: OrderResult? = when (it) {
              is OrderParamsResult -> {
                StartedState
              }

              is FileUploading -> {
                FileUploadingState(
                  total = it.maxBytes,
                  current = it.progress,
                )
              }

              is PrintImageRequestResult,
              is PrintStatusResult.Succeeded,
              is PrintStatusResult.Rejected,
              -> FinishedState

              is PrintStatusResult.Failed -> CancelledState

              else -> null
            }
            // Main.immediate runs the write without re-dispatching when already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
              if (ext != null) {
                owner._orderStateLiveData.value = ext
              }
            }
          },
          freshnessCheck,
        ).execute()
      }
    }
  }
}
