package app.data.repository

import app.calendar.jobs.FailureCallback
import app.calendar.jobs.GenerateJobHost
import app.calendar.jobs.OrderGenerateJob
import app.calendar.jobs.OrderLineItem
import app.calendar.jobs.OrderStartCoroutine
import app.calendar.jobs.SuccessCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Orders the host's generated variant: creates an order (OrderStartCoroutine), then a line item
 * of the variant in it (OrderCreatedHandler / LineItemConsumer), and reports (lineItem, true, null) or
 * (null, false, error) to [callback].
 */
fun GenerateJobHost.bindOrderResult(callback: (OrderLineItem?, Boolean, Throwable?) -> Unit) {
    val (api, variantId) = getApiAndCount()
    val job = OrderGenerateJob(api, getContext(), variantId).apply {
        onSuccess = SuccessCallback(callback)
        onError = FailureCallback(callback)
    }
    // The order carries the Jalnevel owner/premium flags (OrderStartCoroutine); their lookup is a
    // blocking call, so it runs off the main thread.
    GlobalScope.launch(Dispatchers.IO) { OrderStartCoroutine(job).invokeSuspend() }
}
