/*
 * Shows the addresses loaded by the view model as a list, followed by an add-address footer, and
 * sends the chosen address to the server. onCreate binds the layout, sets up the top and bottom
 * bars and connects observer classes to the view model's LiveData. Those observers then update the
 * list, show the selection, open the register screen and handle the order-status result.
 * submitSelectedAddress sends a request only when an address is selected; otherwise it shows an
 * alert.
 */
package jp.co.pridavia.okuru.ui.solrorix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import jp.co.pridavia.okuru.R
import app.databinding.SolroRixBinding
import app.databinding.SolroRixBinding3 as SolroRixFooterBinding
import app.databinding.AddressSelectBinding as SolroRixLayoutBinding
import app.orderconfirm2.ItemViewHolder
import app.orderconfirm2.SolroRixBase
import app.solrorix.AddressObserver
import app.solrorix.ListObserver
import app.solrorix.OrderStatusObserver
import app.solrorix.OrderStatusResultHandler
import app.solrorix.ReloadAction
import app.solrorix.ShipmentRegisterObserver
import app.solrorix.SolroRixNavigator
import app.state.GlobalFlags
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class SolroRixActivity : SolroRixBase() {

    companion object {
        /**
         * View type for address rows; the footer row uses type 1.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SolroRixBinding
    /**
     * Resolved lazily on first access from the Koin scope with id Order, with this activity as the
     * ViewModel owner, so the first read in onCreate creates or fetches it.
     */
    val viewModel: SolroRixViewModel by getKoin().getScope("Order").viewModel(
        owner = { ViewModelOwner.from(this) }
    )
    /**
     * Width given to each row's root when its holder is created; see ShipmentViewHolder.
     */
    var itemWidth: Int = 0

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires. Only an OK result reloads the list, and that reload also resets the selection to
     * the first address.
     */
    val addressPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.fetchAddresses()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the generated binding; setting its viewModel and lifecycleOwner below lets
        // LiveData expressions in the layout update themselves.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipment_select)
        val solroRixViewModel = viewModel
        isCalledFromOrderConfirm
        binding.viewModel = solroRixViewModel
        binding.lifecycleOwner = this
        // The view model's fetchAddresses runs on ON_CREATE, so registering it here starts the
        // first address load.
        lifecycle.addObserver(solroRixViewModel)
        val requestHelper = solroRixViewModel.requestHelper
        requestHelper.title.set(getString(R.string.shipment_select_navigation_bar_title))
        setupTopBarItem(requestHelper, ReloadAction(this))
        val stateHolder = solroRixViewModel.stateHolder
        stateHolder.iconResId.set(R.drawable.common_btn_back)
        stateHolder.tintResId.set(R.drawable.common_btn_next)
        // Taps on the bottom bar items go to SolroRixNavigator.
        stateHolder.listener = SolroRixNavigator(this)
        showBottomBarItem(stateHolder)

        // Observe events
        observeViewModel(viewModel)

        // Each LiveData gets its own observer class: list changes, the selected address, a pending
        // address that opens the register screen, and the order status returned by the server.
        viewModel.addresses.observe(this, ListObserver(this))
        viewModel.selectedAddress.observe(this, AddressObserver(this))
        viewModel.pendingAddress.observe(this, ShipmentRegisterObserver(this))
        // The list footer's add tap opens the register screen for a new address.
        viewModel.addAddressClicked.observe(this) { ShipmentRegisterObserver(this).onChanged(null) }
        viewModel.orderStatus.observe(this, OrderStatusObserver(this))
    }


    fun submitSelectedAddress() {
        val selectedAddress = viewModel.selectedAddress.value
        if (selectedAddress == null) {
            // With no address chosen, the flag is cleared and an alert is shown; no request is
            // sent.
            GlobalFlags.enabled = false
            showAlert(null, getString(R.string.validation_not_select_shipment_address), null)
        } else {
            val solroRixViewModel = viewModel
            // The body is a JSON object holding a one-element list, e.g. address 42 gives
            // {"address_ids":[42]}. It is sent as application/json together with the payload
            // quantity. The returned order status goes to OrderStatusResultHandler, and failures
            // go to the default error handler.
            val json = Gson().toJson(mapOf("address_ids" to listOf(selectedAddress.id)))
            val body = json.toRequestBody("application/json".toMediaType())
            solroRixViewModel.request(
                solroRixViewModel.api.selectShipmentAddresses(solroRixViewModel.payload.quantity, body),
                OrderStatusResultHandler(solroRixViewModel),
                solroRixViewModel.defaultErrorHandler()
            )
        }
    }

    inner class AddressAdapter : RecyclerView.Adapter<ShipmentViewHolder>() {

        private val inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(this@SolroRixActivity)
        }

        /**
         * The last position is always the footer. With 3 addresses the count is 4, so position 3
         * gets type 1 and positions 0 to 2 get DEFAULT_INDEX.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == viewModel.getItemCountWithFooter() - 1) 1 else DEFAULT_INDEX

        override fun getItemCount(): Int = viewModel.getItemCountWithFooter()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
            return when (viewType) {
                // Inflated with no parent, so the root receives its layout params from
                // ShipmentViewHolder instead.
                DEFAULT_INDEX -> AddressViewHolder(DataBindingUtil.inflate(inflater, R.layout.shipment_select_layout, null, false))

                1 -> FooterViewHolder(DataBindingUtil.inflate(inflater, R.layout.shipment_select_footer, null, false))

                else -> throw IllegalStateException("Illegal value")
            }
        }

        override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
            if (holder is AddressViewHolder) {
                val addressSelectBinding = holder.binding
                // Address positions run from 0 to size - 1 because the footer is last. A null list
                // gives a count of 1, so no address holder is bound then.
                // Through the setter, which marks the row for rebinding (a write to the field does
                // not, and a reused row kept its old address and check).
                addressSelectBinding.setAddress(viewModel.addresses.value!![position])
                // executePendingBindings applies the new values immediately, so the row is correct
                // when it is drawn.
                addressSelectBinding.viewModel = viewModel
                addressSelectBinding.executePendingBindings()
            } else if (holder is FooterViewHolder) {
                val footerBinding = holder.binding
                footerBinding.viewModel = viewModel
                footerBinding.executePendingBindings()
            }
        }
    }

    abstract inner class ShipmentViewHolder(binding: ViewDataBinding) : ItemViewHolder(binding.root.apply {
        /**
         * Gives the root a fixed width from itemWidth and a wrapping height before passing it to
         * ItemViewHolder, because rows are inflated without a parent.
         */
        layoutParams = RecyclerView.LayoutParams(this@SolroRixActivity.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    inner class AddressViewHolder(val binding: SolroRixLayoutBinding) :
        ShipmentViewHolder(binding)

    inner class FooterViewHolder(val binding: SolroRixFooterBinding) :
        ShipmentViewHolder(binding)
}
