/*
 * Runs the screen for registering a new shipping address or editing an existing one. It fetches
 * the view model lazily from the Koin "Order" scope. Edit mode applies when the launching intent
 * carries an address. onCreate binds the layout to the view model and sets the header title and
 * close action. It also builds a prefecture picker and attaches observers to each of the view
 * model's event LiveData.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.marker.empty.Prefecture
import app.databinding.ShipmentRegisterBinding
import app.orderconfirm2.SolroRixBase
import p.a.a.a.b.shipmentregister.EnumSelectAction
import p.a.a.a.b.shipmentregister.FinishActivityAction
import p.a.a.a.b.shipmentregister.LoadingObserver
import p.a.a.a.b.shipmentregister.OptionSelectedListener
import p.a.a.a.b.shipmentregister.RegisterEditorActionListener
import p.a.a.a.b.shipmentregister.WheelSelectListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Addresses
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import unnamed.ShipmentAddressObserver
import unnamed.ShipmentRegisterResultObserver
import unnamed.ViewModelStoreProvider
import kotlin.LazyThreadSafetyMode

/**
 * アドレス登録・編集画面
 */
class ShipmentRegisterActivity : SolroRixBase() {
    // taken from the "Order" scope; a passed-in address puts the screen in edit mode
    val viewModel: ShipmentRegisterViewModel by lazy {
        // The view model comes from the shared "Order" Koin scope rather than from this activity
        // alone, so other screens using that scope can see its state.
        val viewModel = getKoin().getScope("Order")
            .viewModel<ShipmentRegisterViewModel>(owner = ViewModelStoreProvider(1, this@ShipmentRegisterActivity))
            .value
        // The address must be set here, before anything reads editMode, addressId or addressForm.
        // Those are lazy and fix their value on first access. Without the extra, address is null
        // and the screen registers a new address.
        viewModel.address = if (intent.hasExtra("PARAM_ADDRESS")) {
            intent.getSerializableExtra("PARAM_ADDRESS") as Addresses.Address
        } else {
            null
        }
        viewModel
    }

    lateinit var binding: ShipmentRegisterBinding
    lateinit var picker: OptionsPickerView<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipment_register)

        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout bindings would not refresh the
        // views.
        binding.lifecycleOwner = this

        // Registers the view model for this activity's lifecycle events, since it implements
        // LifecycleObserver.
        lifecycle.addObserver(viewModel)

        // ヘッダー
        val screenState = viewModel.requestHelper
        // This is the first read of editMode, so it fixes the mode from the address set in the
        // lazy block above.
        if (viewModel.editMode) {
            screenState.title.set(getString(R.string.shipment_select_edit_navigation_bar_title))
        } else {
            screenState.title.set(getString(R.string.shipment_select_register_navigation_bar_title))
        }
        screenState.progress.set(R.drawable.common_icon_close)
        screenState.primaryAction = FinishActivityAction(this)

        val action = EnumSelectAction(this)
        // One action instance receives both the confirmed selection and each wheel change, so both
        // paths act on the same picker state.
        picker = OptionsPickerBuilder(this, OptionSelectedListener(callback = action))
            .setOptionsSelectChangeListener(WheelSelectListener(callback = action))
            .setCancelText(" ")
            .setSubmitText(getString(R.string.button_done))
            .build<String>()
        // The options list follows Prefecture.values() order, so a selected index i corresponds to
        // Prefecture.values()[i].
        picker.setPicker(Prefecture.values().map { getString(it.nameResId) })

        // bind EditText event
        binding.listLayout.apply {
            // Only tenthInput gets an editor action listener, which receives both the list layout
            // binding and the activity.
            tenthInput.setOnEditorActionListener(RegisterEditorActionListener(this, this@ShipmentRegisterActivity))
        }

        // Hooks up the base class's shared observers before the screen-specific ones below.
        observeViewModel(viewModel)
        viewModel.apply {
            resetEvent.observe(this@ShipmentRegisterActivity, ShipmentAddressObserver(0, this@ShipmentRegisterActivity))
            finishEvent.observe(this@ShipmentRegisterActivity, ShipmentAddressObserver(1, this@ShipmentRegisterActivity))
            prefectureSelection.observe(this@ShipmentRegisterActivity, LoadingObserver(activity = this@ShipmentRegisterActivity))

            saveSuccessEvent.observe(this@ShipmentRegisterActivity, ShipmentRegisterResultObserver(0, this@ShipmentRegisterActivity))
            errorEvent.observe(this@ShipmentRegisterActivity, ShipmentRegisterResultObserver(1, this@ShipmentRegisterActivity))
            notifyEvent.observe(this@ShipmentRegisterActivity, ShipmentRegisterResultObserver(2, this@ShipmentRegisterActivity))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
