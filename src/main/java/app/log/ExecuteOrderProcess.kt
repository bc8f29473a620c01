/*
 * Runs one order attempt for an OrderService: it builds an upload thread pool, and unless the
 * product is already registered it gets order ids, resolves the order payload, uploads the message
 * card and files, and registers the product. The block callback receives progress at each step.
 * The pool is stored on the owner and is closed before registration, or at once when registration
 * is skipped. Printing then runs if the cache holds all three ids.
 */
package app.log

import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.log.ProgressLog.logWithThread
import kotlinx.coroutines.newFixedThreadPoolContext
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin

internal class ExecuteOrderProcess(
  private val owner: OrderService,
  private val block: suspend (RequestResult?) -> Unit,
  private val onComplete: () -> Boolean,
) {
  suspend fun execute() {
    newFixedThreadPoolContext(
      OrderService.computeThreadPoolSize(owner),
      "upload",
    ).also { owner.dispatcher = it }
    // A registration that threw leaves isProductRegistered false, so a later run repeats this
    // whole branch.
    if (!owner.isProductRegistered) {
      // Cached ids are reused only when all three exist; otherwise owner.orderParams() fetches
      // them.
      val orderParams = owner.orderParamCache.let {
        if (!it.hasAllIds()) {
          owner.orderParams()
        } else {
          OrderParamsResult(
            OrderParams(
              it.getVariantId()!!,
              it.getOrderId()!!,
              it.getLineItemId()!!,
            )
          )
        }
      }.also { block(it) }.orderParams
      val lineItemId = orderParams.lineItemId.value
      val orderId = orderParams.orderId.value
      val variantId = orderParams.variantId.value
      OkuruApi.BindingAdapters.koinScopeOf(
        owner.orderParamCache.koin.getKoin(),
        PayloadMode.Order,
      ).also {
        it.linkTo(
          OkuruApi.BindingAdapters.koinScopeFor(
            owner.orderParamCache.koin,
            PayloadMode.Edit,
          )!!
        )
        // The payload is resolved with orderId and variantId passed as parameters.
        // The draft's product type and edit payload follow them: its definition reads four.
        owner.orderParamCache.cachedVariant = it.get(OrderPayload::class, null) {
          owner.orderParamCache.savedPayloadDataSource.let { d ->
            parametersOf(orderId, variantId, d.productType, d.printSettings)
          }
        }
      }
      // The ids are written onto the cache's draft and cached variant before both uploads, which
      // read that cache.
      owner.orderParamCache.savedPayloadDataSource.pageNumber = lineItemId
      owner.orderParamCache.cachedVariant?.quantity = orderId
      owner.orderParamCache.cachedVariant?.variant = variantId
      block(owner.messageCardFileUpload(owner.orderParamCache))
      block(
        owner.filesUpload(
          owner.dispatcher!!,
          owner.orderParamCache,
          block,
        )
      )
      // The pool is used only by the upload steps, so it is closed before registering.
      owner.dispatcher?.close()
      owner.dispatcher = null
      val registerResult = owner.registerProduct(orderParams, owner.orderParamCache)
      owner.isProductRegistered = true
      block(registerResult)
    } else {
      logWithThread("skip to printAndWait")
      // No upload runs, so the pool built above is closed at once. (When an upload fails,
      // RequestOrderProcess closes it.)
      owner.dispatcher?.close()
      owner.dispatcher = null
    }
    check(owner.isProductRegistered) { "product must be registered" }
    // Without all three ids, execute returns without printing; onComplete becomes printAndWait's
    // hasContinue.
    if (owner.orderParamCache.hasAllIds()) {
      owner.printAndWait(
        orderId = owner.orderParamCache.getOrderId()!!,
        lineItemId = owner.orderParamCache.getLineItemId()!!,
        hasContinue = onComplete,
        onStatusUpdate = block,
      )
    }
  }

}
