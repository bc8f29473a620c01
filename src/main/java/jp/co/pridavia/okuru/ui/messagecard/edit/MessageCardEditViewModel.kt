/*
 * Supplies the message card editor with its card and with the data that the calendar generator and
 * uploader interfaces ask for. Every derived value is a lazy property read from the one
 * EditPayload. Each branch therefore runs only when a caller first reads it, and it fails only
 * then if the payload subtype does not match or a field is missing. On ON_CREATE, a card with no
 * text gets the default message, and computing that message resolves the product category.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import app.util.payloadScope
import android.app.Application
import android.content.Context
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import jp.co.pridavia.okuru.R
import app.calendar.jobs.CalendarGeneratorItem
import app.calendar.jobs.FenleNoUploaderItem
import app.calendar.jobs.UploadItemProvider
import app.calendar.jobs.UploaderItemProvider
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.PayloadMode
import app.order.payload.EditPayload
import app.order.payload.EditPayload.GiftEditPayload
import app.order.payload.EditPayload.CalendarEditPayload
import app.order.payload.EditPayload.FenleNoEditPayload
import app.messagecard.order.usecase.GenerateIxriTraWithMessageCardOrder

@Suppress("MemberVisibilityCanBePrivate")
class MessageCardEditViewModel(
        val context: Context,
        val api: OkuruApi,
        val payload: EditPayload
) :
        BaseViewModel(),
        UploadItemProvider,
        UploaderItemProvider
{
	// Read once at construction, so a payload without a message card fails here rather than later;
	// onCreate writes its text in place.
	val messageCard: MessageCard = payload.messageCard!!
	@JvmField
	val finishEvent = MutableLiveData<Void>()
	@JvmField
	val showEvent = MutableLiveData<Void>()


	private val gift: Gift? by lazy {
		(payload as? GiftEditPayload)?.gift
	}

	// Any payload that is not a GiftEditPayload is cast to CalendarEditPayload, so a
	// FenleNoEditPayload throws ClassCastException on first access.
	private val cardInfo : CalendarGeneratorItem by lazy {
		val card = payload.messageCard!!
		val productType = when (payload) {
			is GiftEditPayload -> payload.productType!!
			else -> (payload as CalendarEditPayload).productType!!
		}
		CalendarGeneratorItem(card, productType)
	}
	private val productCategory : PhotoProduct by lazy {
		when (payload) {
			is GiftEditPayload -> payload.gift!!.productCategory()!!
			is CalendarEditPayload -> payload.calendar!!.productCategory()!!
			is FenleNoEditPayload -> payload.fenleNoGift!!.productCategory()!!
			else -> error("Illegal State error")
		}
	}
	// Example: a category with ordinal 3 or 4 gets the Father's Day text, and any ordinal outside
	// 0 to 4, 9 and 10 throws IllegalStateException.
	val defaultMessage : String by lazy {
		// Product categories grouped by ordinal into the default message they use
		when (productCategory.ordinal) {
			0, 1, 2 -> {
				context.getString(R.string.message_card_edit_default_messag_card_text_for_mothers_day)
			}
			3, 4 -> {
				context.getString(R.string.message_card_edit_default_messag_card_text_for_fathers_day)
			}
			9, 10 -> {
				context.getString(R.string.message_card_edit_default_messag_card_text_for_osechi)
			}
			else -> error("Illegal State error")
		}
	}
	// Falls back to a 0 by 0 size when the payload has no product type or the shape gives no card
	// size.
	val cardSize : Size by lazy {
		payload.productType?.shape()?.messageCardSize() ?: Size(0,0)
	}
	// Valid only for a FenleNoEditPayload; the uploader gets the card only for a message-card
	// product type, and null otherwise.
	private val fenleNoInfo : FenleNoUploaderItem by lazy {
		val fenleNoPayload = payload as FenleNoEditPayload
		val productType = payload.productType!!
		val isMessageCardType = productType.isGiftFenleNoMessageProductType()
		FenleNoUploaderItem(api,
			fenleNoPayload.fenleNoGift!!, payload.productType!!,
			if (isMessageCardType) payload.messageCard else null
		)
	}
	// The require check runs before the scope lookup, so a non-matching product type throws
	// IllegalArgumentException on first use of orderUseCase.
	private val repository: GenerateIxriTraWithMessageCardOrder by lazy {
		val productType = payload.productType!!
		require(productType.isTalreTixIxriTra()) { "check product type for Mothers day photo book ${payload.productType}" }
		(context.applicationContext as Application).payloadScope(PayloadMode.Edit)
		.get<GenerateIxriTraWithMessageCardOrder>()
	}
	/** The photo book + message card order (only for the Mother's Day photo book). */
	val orderUseCase: GenerateIxriTraWithMessageCardOrder get() = repository
	override fun getGeneratorItem(): CalendarGeneratorItem = cardInfo
	override val uploaderItem: FenleNoUploaderItem
		get() = fenleNoInfo
	override fun getGiftSource(): Pair<OkuruApi, Gift?> = api to gift
	// A gift payload supplies the gift's first photo calendar; every other payload is cast to
	// CalendarEditPayload.
	override fun getCalendarSource(): Pair<OkuruApi, Calendar> = api to if (payload is GiftEditPayload) {
			payload.gift!!.photoCalendars.first()!!
		}
		else {
			(payload as CalendarEditPayload).calendar!!
		}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		// Only a null text is replaced, so an empty string stays empty.
		if (messageCard.text == null) {
			messageCard.text = defaultMessage
		}
	}
}
