/*
 * Requests line items for the created order with the job's batch size and phase, on the io
 * scheduler, with results on the main thread. LineItemConsumer receives the order id, errors go to
 * UploadErrorConsumer, and a null response fails the job.
 */
package app.calendar.jobs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.GeneratedOrders

internal class OrderCreatedHandler<T>(private val uploader: OrderGenerateJob) : Consumer<T> {
  override fun accept(orders: T) {
    val generatedOrders = orders as GeneratedOrders?
    if (generatedOrders != null) {
      val orderId = generatedOrders.order.id
      uploader.api
              .createLineItems(orderId, uploader.batchSize, uploader.phase)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      LineItemConsumer(uploader, orderId),
                      UploadErrorConsumer(uploader)
              )
    } else {
      OrderGenerateJob.fail(uploader, IllegalStateException())
    }
  }
}
