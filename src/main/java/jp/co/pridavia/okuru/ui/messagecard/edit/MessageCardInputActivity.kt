/*
 * Shows one text field for editing the message card text, seeded from the PARAM_MESSAGE extra,
 * with optional validation data. Its view model comes from the Koin Edit scope with those two
 * extras as parameters. onCreate binds it, sets up the navigation bar actions, opens the keyboard
 * and hands the view model's finish event to a ResultObserver.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import unnamed.MessageCardValidator
import app.databinding.MessageCardInputBinding as ActivityMessageCardInputBinding
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel.ValidationData
import jp.co.pridavia.okuru.util.attachFitter
import jp.co.pridavia.okuru.util.releaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import app.messagecard.edit.EditTextFitter
import app.messagecard.edit.ResultObserver

class MessageCardInputActivity : BaseActivity() {

	lateinit var binding: ActivityMessageCardInputBinding
	val viewModel: MessageCardInputViewModel by getKoin().getScope("Edit")
		.viewModel<MessageCardInputViewModel>(owner = { ViewModelOwner.from(this, this) }) {
			parametersOf(message, validationData)
		}
	/**
	 * This extra is required: without it, the first read of viewModel throws NullPointerException.
	 */
	private val message: String by lazy {intent.getStringExtra("PARAM_MESSAGE")!!}
	/**
	 * A missing or wrongly typed extra falls back to the defaults of 22 characters per line and 7
	 * lines.
	 */
	private val validationData: ValidationData by lazy {
		(intent.getSerializableExtra("PARAM_VALIDATION_DATA") as? ValidationData) ?: ValidationData()
	}
	override fun finish() {
		super.finish()
		releaseActivity()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_message_card_input)
		binding.setViewModel(viewModel)
		// The lifecycle owner lets the layout follow LiveData changes, and adding the view model
		// as an observer passes it this activity's lifecycle events.
		binding.lifecycleOwner = this
		lifecycle.addObserver(viewModel)
		viewModel.requestHelper.apply {
			title.set(getString(R.string.message_card_edit_text_input_navigation_bar_title))
			progress.set(R.drawable.common_icon_close)
			hint.set(getString(R.string.message_card_edit_text_input_navigation_done_button))
			primaryAction = { finish() }
			// The close icon finishes the activity, and the second action runs
			// MessageCardValidator for this activity.
			secondaryAction = { MessageCardValidator(1, this@MessageCardInputActivity).invoke() }
		}
		// Launched on Main rather than called directly, so the keyboard request runs after
		// onCreate has returned.
		GlobalScope.launch(Dispatchers.Main) {
			val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.showSoftInput(binding.inputField, InputMethodManager.SHOW_IMPLICIT)
		}
		binding.inputField.attachFitter(EditTextFitter(binding.inputField, this@MessageCardInputActivity))
		observeViewModel(viewModel)
		viewModel.finishEvent.observe(this, ResultObserver(this))
		binding.inputField.requestFocus()
	}
}
