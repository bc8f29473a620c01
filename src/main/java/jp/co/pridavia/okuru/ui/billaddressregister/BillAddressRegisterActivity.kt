/*
 * Screen where the user enters an order's bill address. onCreate binds the layout to a view model
 * taken from the Koin "Order" scope and registers it as a lifecycle observer so it loads the
 * order's current bill address. It also sets up the top and bottom bars and builds a prefecture
 * picker. saveBillAddress validates the form, turns it into a JSON body and sends it through the
 * view model's api, and the screen reacts to the results through the view model LiveData that
 * onCreate observes.
 */
package jp.co.pridavia.okuru.ui.billaddressregister

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.marker.empty.Prefecture
import app.databinding.BillAddressRegisterBinding
import app.orderconfirm2.SolroRixBase
import app.billaddress.listeners.BillAddressEditorActionListener
import app.billaddress.listeners.BillAddressHideLoadingAction
import app.billaddress.listeners.BillAddressRebindObserver
import app.billaddress.listeners.BillAddressRegisterNavigator
import app.billaddress.listeners.OrderStatusNavigationObserver
import app.billaddress.listeners.OrderStatusResultHandler
import app.billaddress.listeners.PrefectureChoiceObserver
import app.billaddress.listeners.PrefectureIndexHandler
import app.billaddress.listeners.PrefectureOptionsListener
import app.billaddress.listeners.PrefectureSelectListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import jp.co.pridavia.okuru.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

/**
 * Screen for entering the bill address of an order.
 */
class BillAddressRegisterActivity : SolroRixBase() {

    /**
     * Resolved inside the Koin scope named "Order", with this activity as the ViewModel store
     * owner.
     */
    val viewModel: BillAddressRegisterViewModel by getKoin().getScope("Order")
        .viewModel(owner = { ViewModelOwner.from(this, this) })
    lateinit var binding: BillAddressRegisterBinding
    lateinit var optionsPicker: OptionsPickerView<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_address_register)
        isCalledFromOrderConfirm
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Registering here makes the view model's ON_CREATE method fetchOrders run, which fills
        // the form from the existing order.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.run {
            title.set(getString(R.string.bill_address_register_navigation_bar_title))
            setupTopBarItem(this, BillAddressHideLoadingAction(this@BillAddressRegisterActivity))
        }
        viewModel.stateHolder.run {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            listener = BillAddressRegisterNavigator(this@BillAddressRegisterActivity)
            showBottomBarItem(this)
        }
        val prefectureIndexHandler = PrefectureIndexHandler(this)
        optionsPicker = OptionsPickerBuilder(this, PrefectureOptionsListener(prefectureIndexHandler))
            .setOptionsSelectChangeListener(PrefectureSelectListener(prefectureIndexHandler))
            .setCancelText(" ")
            .setSubmitText(getString(R.string.button_done))
            .build<String>()
        // Rows are built in Prefecture.values() order, so picker row n stands for
        // Prefecture.values()[n]; reordering the enum changes which prefecture each row means.
        optionsPicker.setPicker(Prefecture.values().map { getString(it.nameResId) }.toList())
        binding.editForm.run {
            tenthInput.setOnEditorActionListener(
                BillAddressEditorActionListener(this, this@BillAddressRegisterActivity)
            )
        }
        observeViewModel(viewModel)
        // The view model's onDismiss posts a null value to clearSignal, and that update reaches
        // PrefectureChoiceObserver.
        viewModel.clearSignal.observe(this, PrefectureChoiceObserver(this))
        viewModel.address.observe(this, BillAddressRebindObserver(this))
        viewModel.orderStatus.observe(this, OrderStatusNavigationObserver(this))
    }

    /**
     * Validates the entered bill address and sends it to the server.
     *
     * @param updateBillAddress True if the entered address is also saved as the user's address.
     */
    fun saveBillAddress(updateBillAddress: Boolean) {
        val model = viewModel
        // Only the first validation error is shown, through errorLiveData, and nothing is sent
        // while any error remains.
        val errors = model.validator.validateAddress(model.addressState)
        val isValid = if (errors.isNotEmpty()) {
            model.errorLiveData.value = errors.first()
            false
        } else {
            true
        }
        if (isValid) {
            // If buildAddress returns null, nothing is sent and no error is shown. Otherwise the
            // body looks like {"bill_address_attributes": {address map}, "user": {"gender": "",
            // "birth_date": ""}, "save_user_address": true} for updateBillAddress = true. It is
            // sent for the order given by payload.quantity, replies go to OrderStatusResultHandler
            // and failures go to the default error handler.
            model.addressState.buildAddress()?.let { address ->
                mapOf(KEY_ADDRESS to address.toMap()).plus(
                    KEY_USER to mapOf(KEY_GENDER to "", KEY_BIRTHDAY to "")
                ).plus(
                    KEY_SAVE_ADDRESS_STATUS to updateBillAddress
                ).run {
                    Gson().toJson(this)
                }.toRequestBody("application/json".toMediaTypeOrNull()).let { request ->
                    model.request(
                        model.api.updateBillAddress(model.payload.quantity, request),
                        OrderStatusResultHandler(model),
                        model.defaultErrorHandler()
                    )
                }
            }
        }
    }

    /**
     * Key names of the JSON body built by saveBillAddress.
     */
    companion object {
        private const val KEY_GENDER = "gender"
        private const val KEY_BIRTHDAY = "birth_date"
        private const val KEY_USER = "user"
        private const val KEY_ADDRESS = "bill_address_attributes"
        private const val KEY_SAVE_ADDRESS_STATUS = "save_user_address"
    }
}
