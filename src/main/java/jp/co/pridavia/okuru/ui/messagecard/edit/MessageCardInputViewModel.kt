package jp.co.pridavia.okuru.ui.messagecard.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * The message is seeded once from msg.
 */
class MessageCardInputViewModel(msg: String, val validationData: ValidationData): BaseViewModel() {
	val message = MutableLiveData<String>()
	val finishEvent = MutableLiveData<Void>()
	/** The text as typed so far; it goes back to the caller as PARAM_MESSAGE. */
	val result: LiveData<String> get() = message
	init {
		message.value = msg
	}
	/**
	 * Serializable so it can be passed as an intent extra.
	 */
	data class ValidationData(val maxNumberOfTextPerLine: Int = 22, val maxNumberOfLine: Int = 7): Serializable
}
