/*
 * Drives the payment selection screen: it binds the layout to a PaymentSelectViewModel taken from
 * the "Order" Koin scope, sets up the top and bottom bars, and builds a two-column year/month
 * picker for the card expiry date. LiveData observers pass each payment method list, expiry
 * request and order result to listener classes, and any selection change redraws the whole list.
 * PaymentMethodAdapter asks the view model for each position's row type, with a saved card row
 * first when the response has one. validateAndSubmit checks the new-card form when that row is
 * selected, then submits at once or, for post payment, after an alert.
 */
package jp.co.pridavia.okuru.ui.paymentselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentSelectBinding as ActivityPaymentSelectBinding
import app.databinding.PaymentSelectItemBinding as PaymentPostLayoutBinding
import app.databinding.PaymentSelectBinding3 as PaymentRegisterLayoutBinding
import app.databinding.PaymentSelectBinding4 as PaymentSelectLayoutBinding
import app.orderconfirm2.ItemViewHolder
import app.orderconfirm2.SolroRixBase
import app.paymentselect.listeners.OrderStatusObserver
import app.paymentselect.listeners.PaymentSelectNavigator
import app.paymentselect.listeners.PaymentMethodsObserver
import app.paymentselect.listeners.CreditExpiredObserver
import jp.co.pridavia.okuru.data.api.response.PaymentMethods
import app.state.GlobalFlags
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import jp.co.pridavia.okuru.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class PaymentSelectActivity : SolroRixBase() {

    /**
     * Read only when a view holder is created, so a change affects only rows created afterwards.
     */
    var itemWidth: Int = 0

    /**
     * Built in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var pickerView: OptionsPickerView<String>

    lateinit var binding: ActivityPaymentSelectBinding

    /**
     * Resolved lazily from the Koin scope with id "Order", with this activity as the ViewModel
     * store owner; that scope has to exist by the first access.
     */
    val viewModelValue: PaymentSelectViewModel by getKoin().getScope("Order")
        .viewModel<PaymentSelectViewModel>(owner = { ViewModelOwner.from(this, this) })

    /** The view model, as the screen's listeners name it. */
    val viewModel: PaymentSelectViewModel
        get() = viewModelValue

    /** The list of payment methods and every other view of the layout are there once it is set. */
    override fun <T : android.view.View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    /** A new adapter of the payment methods, as AdapterSetupAction sets it once the list has its width. */
    fun ListAdapter(): PaymentMethodAdapter = PaymentMethodAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_select)
        binding.setViewModel(viewModelValue)
        binding.lifecycleOwner = this
        // Adding the view model as a lifecycle observer makes its ON_CREATE handler fetch the
        // payment methods.
        lifecycle.addObserver(viewModelValue)

        val navigationBar = viewModelValue.requestHelper
        navigationBar.title.set(getString(R.string.payment_select_navigation_bar_title))
        setupTopBarItem(navigationBar) { onBackPressed() }

        val bottomBar = viewModelValue.stateHolder
        bottomBar.iconResId.set(R.drawable.common_btn_back)
        bottomBar.tintResId.set(R.drawable.common_btn_next)
        // The next button validates and submits, and the back button goes back.
        bottomBar.listener = PaymentSelectNavigator(this)
        showBottomBarItem(bottomBar)

        // Both the confirm and the scroll callbacks of the picker update the expiry date.
        val onExpireSelected = { yearIndex: Int, monthIndex: Int ->
            viewModelValue.creditCardForm.selectExpire(
                viewModelValue.expireYears[yearIndex],
                viewModelValue.expireMonths[monthIndex]
            )
        }
        // options1 indexes expireYears and options2 indexes expireMonths, so indices 0 and 0
        // select the current year and month "1".
        pickerView = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            onExpireSelected(options1, options2)
        }.setOptionsSelectChangeListener { options1, options2, _ ->
            onExpireSelected(options1, options2)
        }.setCancelText(" ")
            .setSubmitText(getString(R.string.button_done))
            .build<String>()

        // Non-linked mode keeps the year and month columns independent, and the null third list
        // leaves only two columns.
        pickerView.setNPicker(
            viewModelValue.expireYears,
            viewModelValue.expireMonths,
            null
        )

        observeViewModel(viewModelValue)
        // A new listener object is created for each emission, so it keeps no state between lists.
        viewModelValue.paymentMethods.observe(this, Observer {
            PaymentMethodsObserver<PaymentMethods>(this).onChanged(it)
        })
        viewModelValue.selectedPosition.observe(this, Observer {
            // A full refresh rebinds both the previously selected and the newly selected rows,
            // whose look depends on selectedPosition.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        viewModelValue.voidResult.observe(this, Observer {
            // voidResult carries no value; any emission hides the keyboard and opens the expiry picker.
            CreditExpiredObserver<Void>(this).onChanged(it)
        })
        viewModelValue.orderStatus.observe(this, Observer {
            OrderStatusObserver<OrderStatus>(this).onChanged(it)
        })
    }

    inner class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(this@PaymentSelectActivity)
        /**
         * 0 is the saved card row, 1 a credit card method and 2 post payment, all worked out from
         * the position by the view model.
         */
        override fun getItemViewType(position: Int) = viewModelValue.getPaymentMethodType(position)

        override fun getItemCount(): Int {
            // The saved card adds one row: three methods plus a saved card give four rows, with
            // positions 1 to 3 showing list entries 0 to 2.
            return viewModelValue.paymentMethodList.size + viewModelValue.creditCardCount
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
            return when (viewType) {
                0 -> {
                    val view = PaymentSelectLayoutBinding.inflate(inflater)
                    CardViewHolder(view)
                }
                1 -> {
                    val view = PaymentRegisterLayoutBinding.inflate(inflater)
                    RegisterViewHolder(view)
                }
                2 -> {
                    val view = PaymentPostLayoutBinding.inflate(inflater)
                    PostPaymentViewHolder(view)
                }
                else -> throw IllegalStateException("Illegal value")
            }
        }

        override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
            when (holder) {
                is CardViewHolder -> {
                    // The saved card row binds lastCreditCard directly instead of a list entry,
                    // since position 0 has no entry in paymentMethodList.
                    with(holder.binding) {
                        setViewModel(viewModelValue)
                        creditCard = viewModelValue.lastCreditCard
                        this.position = position
                        executePendingBindings()
                    }
                }
                is RegisterViewHolder -> with(holder.binding) {
                    setViewModel(viewModelValue)
                    setPaymentOption(viewModelValue.creditCardForm)
                    // getPaymentMethod subtracts the saved card offset, so the position passed
                    // here is the adapter position and not the list index.
                    setPaymentMethod(viewModelValue.getPaymentMethod(position))
                    setSelectedIndex(position)
                    executePendingBindings()
                }
                is PostPaymentViewHolder -> with(holder.binding) {
                    setViewModel(viewModelValue)
                    setPaymentMethod(viewModelValue.getPaymentMethod(position))
                    setPosition(position)
                    executePendingBindings()
                }
            }
        }
    }

    abstract inner class PaymentMethodViewHolder(
        binding: ViewDataBinding
    ) : ItemViewHolder(binding.root.apply {
        /**
         * Every row gets the width in itemWidth at creation time and wraps its content vertically.
         */
        layoutParams = RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
    })

    inner class CardViewHolder(
        val binding: PaymentSelectLayoutBinding
    ) : PaymentMethodViewHolder(binding)

    inner class RegisterViewHolder(
        val binding: PaymentRegisterLayoutBinding
    ) : PaymentMethodViewHolder(binding)

    inner class PostPaymentViewHolder(
        val binding: PaymentPostLayoutBinding
    ) : PaymentMethodViewHolder(binding)

    /**
     * With no selection the result is false. Only a credit card row (type 1) is checked: the card
     * number must be present and digits only, and the expiry must be present. Saved card and post
     * payment rows always pass. For example, number "12a4" with no expiry gives two messages, so
     * validation fails.
     */
    fun validateAndSubmit() {
        val isValid = with(viewModelValue) {
            selectedPosition.value?.let { index ->
                when (getPaymentMethodType(index)) {
                    1 -> {
                        val item = creditCardForm
                        val cardNumber = item.query.get()
                        // listOfNotNull drops the null results of passing checks, so an empty list
                        // means the form is valid.
                        listOfNotNull(
                            if (!validator.isNotEmpty(cardNumber)) {
                                validator.requiredFieldMessage(
                                    validator.getString(R.string.validation_credit_card_number)
                                )
                            } else if (!validator.matchesPattern(cardNumber!!, "^[0-9]+$")) {
                                validator.getString(R.string.validation_invalid_credit_card_number)
                            } else {
                                null
                            },
                            if (!validator.isNotEmpty(item.result.get())) {
                                validator.requiredFieldMessage(
                                    validator.getString(R.string.validation_credit_card_expire_date)
                                )
                            } else {
                                null
                            }
                        ).toList().apply {
                            if (this.isNotEmpty()) {
                                // One message, one line each, as the shipping form shows them.
                                errorLiveData.value = joinToString("\n")
                            }
                        }.isEmpty()
                    }
                    else -> true
                }
            } ?: false
        }
        if (!isValid) {
            // Any failed validation clears the shared click guard before returning.
            GlobalFlags.enabled = false
            return
        }
        // Post payment submits only from the alert's callback; the other types submit at once.
        viewModelValue.selectedPosition.value?.let { index ->
            when (viewModelValue.getPaymentMethodType(index) == 2) {
                true -> {
                    showAlert(
                        getString(R.string.payment_select_post_payment_alert_title),
                        getString(R.string.payment_select_post_payment_alert_message)
                    ) { _, _ ->
                        viewModelValue.submitPayment()
                    }
                }
                else -> {
                    viewModelValue.submitPayment()
                }
            }
        }
    }
}
