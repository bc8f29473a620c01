/*
 * Sets up the billing address edit screen: it binds the layout to the view model, registers the
 * view model as a lifecycle observer, and sets the header's title, progress icon and finish
 * action. A wheel picker lists each Prefecture's localized name. Observers of the view model's
 * signals then drive the picker, the bound address and completion, and finally the form state is
 * filled from the Address passed in the intent.
 */
package jp.co.pridavia.okuru.ui.billaddress.update

import android.os.Bundle
import app.billaddress.update.BillAddressBindingObserver
import app.billaddress.update.BillAddressCompleteObserver
import app.billaddress.update.BillAddressEditorActionListener
import app.billaddress.update.BillAddressFinishAction
import app.billaddress.update.BillAddressOptionsChangeListener
import app.billaddress.update.BillAddressOptionsSelectListener
import app.billaddress.update.BillAddressPrefecturePickerObserver
import app.billaddress.update.BillAddressPrefectureSelectLambda
import app.databinding.BillAddressUpdateBinding
import app.marker.empty.Prefecture
import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Address
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillAddressUpdateActivity: BaseActivity() {

  lateinit var binding: BillAddressUpdateBinding

  lateinit var prefecturePicker: OptionsPickerView<String>

  val viewModel: BillAddressUpdateViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set before the header is configured, because the progress icon below is taken from
    // transitionType.
    transitionType = TransitionType.Slide
    binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_address_update)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    lifecycle.addObserver(viewModel)

    viewModel.requestHelper.apply {
      title.set(getString(R.string.menu_profile_bill_address))
      progress.set(transitionType.getIconResource())
      primaryAction = BillAddressFinishAction(this@BillAddressUpdateActivity) }
    viewModel.stateHolder.visible.set(true)

    val prefectureSelectedLambda = BillAddressPrefectureSelectLambda(this)
    val selectListener = BillAddressOptionsSelectListener(prefectureSelectedLambda)
    val changeListener = BillAddressOptionsChangeListener(prefectureSelectedLambda)
    // The select and change listeners wrap the same lambda, so confirming a choice and scrolling
    // the wheel both go through one handler. The cancel label is a single space.
    prefecturePicker = OptionsPickerBuilder(this, selectListener)
    .setCancelText(" ")
    .setSubmitText(getString(R.string.button_done))
    .setOptionsSelectChangeListener(changeListener)
    .build()

    // Picker row i holds the name of Prefecture.values()[i].
    val prefectures = Prefecture.values().map { getString(it.nameResId) }
    prefecturePicker.setPicker(prefectures)

    binding.headerLayout.apply {
      tenthInput.setOnEditorActionListener(
        BillAddressEditorActionListener(this, this@BillAddressUpdateActivity)) }

    observeViewModel(viewModel)
    viewModel.clearSignal.observe(this, BillAddressPrefecturePickerObserver(this))

    viewModel.address.observe(this, BillAddressBindingObserver(this))

    viewModel.loading.observe(this, BillAddressCompleteObserver(this))

    // The extra must be present and must be an Address; a missing extra or one of another type
    // makes the cast throw inside onCreate.
    viewModel.addressState.fillFrom(intent.getSerializableExtra("PARAM_BILL_ADDRESS") as Address)
  }

}
