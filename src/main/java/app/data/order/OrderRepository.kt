/*
 * Creates variants, line items and orders through OkuruApi and requests print images and their
 * status. Each suspend method waits on its call with blockingGet, then wraps the returned id in
 * NullableId or maps the reply to a result type. orders() first resolves the Jalnevel flags,
 * asking JalnevelApi only when the provider lambda returns true. Only getJalnevelParam catches
 * failures; the other methods pass them to the caller.
 */
package app.data.order

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import app.log.PrintImageRequestResult
import app.log.PrintStatusResult
import app.log.OrderDraft
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class OrderRepository(
	private val isJalnevelCooperatedProvider: () -> Boolean,
	private val okuruApi: OkuruApi,
	private val jalnevelApi: JalnevelApi,
	savedProductPayloadDataSource: OrderDraft
) {

	/**
	 * Read once at construction, so every variants() call sends these same values.
	 * The draft keeps the product id under quantity and the main product id under pageLimit.
	 */
	private val shopId = savedProductPayloadDataSource.quantity
	private val variantId = savedProductPayloadDataSource.pageLimit

	/**
	 * Sends the shopId and variantId read at construction; any error from the call is thrown out
	 * of this method.
	 */
	suspend fun variants(): VariantRequestResult = coroutineScope {
		val response = okuruApi.generateVariant(shopId = shopId, variantId = variantId)
		val id = NullableId(response.blockingGet().variant.id)
		VariantRequestResult(id)
	}

	/**
	 * A flag is true when at least one family has it, so an empty family list gives both false.
	 * Any exception, including a null response hitting !!, yields Error, whose flags are both
	 * false.
	 */
	suspend fun getJalnevelParam(): JalnevelStatus = coroutineScope {
		try {
			val response = jalnevelApi.listFamilies().blockingGet()
			val families = response!!.families.asSequence()
			val isOwner = families.any(JalnevelFamilies::isOwner)
			val isPremium = families.any(JalnevelFamilies::isPremium)
			JalnevelStatus.Success(isOwner, isPremium)
		} catch (e: Exception) {
			JalnevelStatus.Error(e)
		}
	}

	/**
	 * offset and limit pass through unchanged; only the created line item's id is kept.
	 */
	suspend fun lineItems(orderId: Int, offset: Int, limit: Int): LineItemRequestResult = coroutineScope {
		val response = okuruApi.generateLineItems(orderId = orderId, offset = offset, limit = limit)
		val id = NullableId(response.blockingGet().lineItem.id)
		LineItemRequestResult(id)
	}

	suspend fun orders(): OrderRequestResult = coroutineScope {
		// Without cooperation, the Jalnevel API is not called and both flags go out false.
		val params = if (isJalnevelCooperatedProvider())
			getJalnevelParam()
		else
			JalnevelStatus.Unchecked.instance

		// The flags are read through the base class, so an Error from getJalnevelParam also sends
		// both false.
		val jalnevelParams = mapOf("is_jalnevel_owner" to params.owner,
		                         "is_jalnevel_premium" to params.premium)
		// For example, an owner without premium sends
		// {"is_jalnevel_owner":true,"is_jalnevel_premium":false}.
		val jsonString = Gson().toJson(jalnevelParams)
		val json = jsonString.toRequestBody("application/json".toMediaType())
		val response = okuruApi.generateOrders(body = json)
		val id = NullableId(response.blockingGet().order.id)
		OrderRequestResult(id)
	}

	internal suspend fun printImage(orderId: Int, lineItemId: Int): PrintImageRequestResult = coroutineScope {
		// blocks until the request completes and rethrows its error, if any
		okuruApi.requestPrintImage(orderId, lineItemId).blockingGet()?.let { throw it }
		// The returned text only records which order and line item were requested.
		PrintImageRequestResult("orderId=$orderId lineItemId=$lineItemId")
	}

	internal suspend fun printImageStatus(orderId: Int, lineItemId: Int): PrintStatusResult = coroutineScope {
		val response = okuruApi.getPrintImageStatus(orderId = orderId, lineItemId = lineItemId)
		val status = response.blockingGet().status
		// Any status outside these four strings throws IllegalStateException from error().
		when (status) {
			"generating" -> PrintStatusResult.InProgress
			"generated" -> PrintStatusResult.Succeeded
			"fail_to_generate" -> PrintStatusResult.Failed
			"registered" -> PrintStatusResult.Rejected
			else -> error("invalid status: $status")
		}
	}

	/**
	 * Each subclass sets owner and premium in the base constructor, so callers read the flags
	 * without checking which case they hold.
	 */
	sealed class JalnevelStatus(val owner: Boolean,
	                          val premium: Boolean) {

		/**
		 * The private constructor makes instance the only Unchecked, shared by every orders() call
		 * without cooperation.
		 */
		class Unchecked private constructor() : JalnevelStatus(false, false) {
			companion object {
				val instance = Unchecked()
			}
		}

		data class Success(
			val isOwner: Boolean,
			val isPremium: Boolean
		) : JalnevelStatus(isOwner, isPremium)

		data class Error(
			val e: Throwable
		) : JalnevelStatus(false, false)
	}

}
