package app.data.repository

import app.calendar.jobs.FailureCallback
import app.calendar.jobs.GenerateJobHost
import app.calendar.jobs.OrderCreatedHandler
import app.calendar.jobs.OrderGenerateJob
import app.calendar.jobs.OrderLineItem
import app.calendar.jobs.SuccessCallback
import app.calendar.jobs.UploadErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Orders the host's generated variant: creates an order, then a line item of the variant in it
 * (OrderCreatedHandler / LineItemConsumer), and reports (lineItem, true, null) or
 * (null, false, error) to [callback].
 */
fun GenerateJobHost.bindOrderResult(callback: (OrderLineItem?, Boolean, Throwable?) -> Unit) {
    val (api, variantId) = getApiAndCount()
    val job = OrderGenerateJob(api, getContext(), variantId).apply {
        onSuccess = SuccessCallback(callback)
        onError = FailureCallback(callback)
    }
    api.generateOrders("{}".toRequestBody("application/json".toMediaType()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(OrderCreatedHandler(job), UploadErrorConsumer(job))
}
