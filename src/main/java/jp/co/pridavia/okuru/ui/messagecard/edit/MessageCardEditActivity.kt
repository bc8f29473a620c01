/*
 * Edits a message card and then places a photo book order with it. A Koin-scoped view model is
 * bound to the layout and fills the toolbar, and refreshPreview redraws the card bitmap from the
 * view model's text and card size. orderIxriTra runs the order use case in the view model's scope
 * and pushes its states into a fresh MediatorLiveData. handleIxriTraOrderState reacts to each
 * state: it updates the loading dialog, then shows an error, launches sign-up, asks about Wi-Fi,
 * or tracks the order and closes. Every dialog goes through showDialog, which Java actions reach
 * through showDialogWithDefaults.
 */
package jp.co.pridavia.okuru.ui.messagecard.edit

import app.data.repository.OkuruApi
import app.util.payloadScope
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import app.messagecard.order.usecase.generate
import androidx.lifecycle.viewModelScope
import app.lifecycle.trackStartOrder
import app.databinding.MessageCardEditBinding
import app.okuru.core.shared.extensions.android.util.createLoadingDialog
import app.okuru.core.shared.extensions.android.util.setOnSafeClickListener
import app.orderconfirm2.BaseActivity
import app.frame.render.MessageCardRenderer
import app.fenleno.model.LabelState
import app.messagecard.edit.CallbackObserver
import app.messagecard.edit.ClearSaveFlagAction
import app.messagecard.edit.DialogVisibilityListener
import app.messagecard.edit.EmptyAction
import app.messagecard.edit.NoOpAction
import app.messagecard.edit.RefreshCardAction
import app.messagecard.edit.ResetSaveFlagAction
import app.calendar.jobs.UploadItemProvider
import app.messagecard.order.usecase.OrderState as GenerateIxriTraWithMessageCardOrderResult
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.signup.SignUpContract
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.android.synthetic.main.activity_message_card_edit.messageCardView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.getViewModel
import unnamed.MessageCardEditAction
import unnamed.MessageCardEditAction2
import unnamed.MessageCardNavigator
import unnamed.UnitResultLambda
import unnamed.ViewModelStoreProvider

/**
 * Keeps no order state of its own: each attempt's state lives in the LiveData that orderIxriTra
 * creates, and card text lives in the view model.
 */
class MessageCardEditActivity : BaseActivity() {
    /**
     * getScope runs when the activity object is constructed, so the "Edit" scope must exist by
     * then; the view model itself is only resolved on first access, under a lock.
     */
    val viewModel: MessageCardEditViewModel by getKoin().getScope("Edit").let { scope ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.getViewModel(
                owner = ViewModelStoreProvider(1, this),
                clazz = MessageCardEditViewModel::class,
            )
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity starts. Only RESULT_OK with a non-null "PARAM_MESSAGE" extra changes the text;
     * a cancel or a missing extra leaves the card as it was.
     */
    val messageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra("PARAM_MESSAGE")?.let {
                viewModel.messageCard.text = it
                // Changing the text alone does not redraw the card; refreshPreview copies the text
                // into the view and renders a new bitmap.
                refreshPreview()
            }
        }
    }

    /**
     * Read on first access from the Edit payload scope, which only happens once an order
     * completes; the !! throws there if the payload carries no product type.
     */
    val productType: ProductType by lazy {
        payloadScope(PayloadMode.Edit).get<EditPayload>().productType!!
    }

    /**
     * After a successful sign-up the order restarts from scratch with forceContinue false, so the
     * Wi-Fi check runs again.
     */
    val orderLauncher = registerForActivityResult(
        SignUpContract(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            orderIxriTra(false)
        }
    }

    lateinit var binding: MessageCardEditBinding

    /**
     * By default there is one OK button calling UnitResultLambda.primary, no negative button, and
     * a dismiss hook calling UnitResultLambda.secondary. Because the dialog is not cancelable,
     * back and outside taps do nothing, so onDismiss runs only after one of the buttons closes it.
     */
    fun showDialog(
        title: String? = null,
        message: String,
        positiveAction: Pair<String, () -> Unit> = getString(
            R.string.localizable_alert_ok_button,
        ) to { UnitResultLambda.primary.invoke() },
        negativeAction: Pair<String, () -> Unit>? = null,
        onDismiss: () -> Unit = { UnitResultLambda.secondary.invoke() },
    ) {
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(positiveAction.first) { _, _ -> positiveAction.second() }
            if (negativeAction != null) {
                setNegativeButton(negativeAction.first) { _, _ -> negativeAction.second() }
            }
            setOnDismissListener { onDismiss() }
        }.show()
    }

    /**
     * Whichever button is pressed, the dialog then dismisses, so ResetSaveFlagAction runs after
     * either the yes or the no action.
     */
    fun showCompleteDialog(
        positiveAction: () -> Unit,
        negativeAction: () -> Unit = EmptyAction,
    ) {
        showDialog(
            title = getString(R.string.photo_book_message_card_complete_alert_title),
            message = getString(R.string.photo_book_message_card_complete_alert_message),
            positiveAction = Pair(
                first = getString(
                    R.string.localizable_alert_yes_button,
                ),
                second = positiveAction,
            ),
            negativeAction = Pair(
                first = getString(
                    R.string.localizable_alert_no_button,
                ),
                second = negativeAction,
            ),
            onDismiss = ResetSaveFlagAction(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before anything touches binding or the synthetic messageCardView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_card_edit)
        binding.apply {
            lifecycleOwner = this@MessageCardEditActivity
            // The view model receives this activity's lifecycle callbacks and is also the
            // binding's variable, so layout expressions read from the same instance.
            this@MessageCardEditActivity.lifecycle.addObserver(this@MessageCardEditActivity.viewModel)
            setViewModel(this@MessageCardEditActivity.viewModel)
        }

        viewModel.requestHelper.apply {
            progress.set(R.drawable.menu_btn_back_on)
            title.set(getString(R.string.message_card_edit_navigation_bar_title))
            hint.set(
                getString(
                    if (viewModel.payload.productType!!.isTalreTixIxriTra) {
                        R.string.message_card_edit_photo_book_next_label
                    } else {
                        R.string.calendar_edit_right_bar_button_item_title
                    },
                ),
            )
            endIndex.set(ContextCompat.getColor(this@MessageCardEditActivity, R.color.sunflower))
            // The primary and secondary actions are the same class; only the first argument
            // differs, 0 or 1.
            primaryAction = MessageCardEditAction2(0, this@MessageCardEditActivity)
            secondaryAction = MessageCardEditAction2(1, this@MessageCardEditActivity)
        }
        setOnSafeClickListener(
            messageCardView,
            RefreshCardAction(
                this@MessageCardEditActivity,
            ),
        )
        observeViewModel(viewModel)

        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        viewModel.finishEvent.observe(this, MessageCardNavigator(0, this))

        viewModel.showEvent.observe(
            this,
            MessageCardNavigator(1, this),
        )
    }

    /** A tap on the card opens the text input (MessageCardNavigator, finishEvent). */
    fun refreshCard() {
        // Setting null still notifies the active finishEvent observer, the MessageCardNavigator
        // registered in onCreate, because LiveData dispatches every setValue.
        viewModel.finishEvent.value = null
    }

    /** Leaves the editor once the order has been registered. */
    fun closeScreen() = OkuruApi.BindingAdapters.finishActivity(this)

    fun refreshPreview() {
        val cardView = messageCardView
        val text = viewModel.messageCard.text
        val cardSize = viewModel.cardSize
        cardView.text = text
        cardView.binding.setLabel(text)
        val frameBitmap = MessageCardRenderer(
            cardView.context,
            cardView.text,
            cardSize,
        ).render()

        // The image view is looked up by id; if it is missing, `?.` skips setting the bitmap and
        // the text alone is updated.
        cardView.findViewById<ImageView>(R.id.messageImageView)?.setImageBitmap(frameBitmap)
    }

    /**
     * Runs [action], a step of the photo book order; the order's own states drive the loading
     * dialog (loadingDialog), so no other progress is shown here.
     */
    fun runWithProgress(action: () -> Unit) = action()

    /** Goes on from the card to the photo book order; [forceContinue] skips the Wi-Fi question. */
    fun moveToNext(forceContinue: Boolean) = orderIxriTra(forceContinue)

    /**
     * Each call creates its own state holder and observer, so a retry such as forceContinue after
     * the Wi-Fi question never mixes its states with an earlier attempt's. The use case runs in
     * viewModelScope and stops when the view model is cleared.
     */
    fun orderIxriTra(forceContinue: Boolean) {
        val orderUseCase = viewModel.orderUseCase
        val scope = viewModel.viewModelScope

        val orderState = MediatorLiveData<GenerateIxriTraWithMessageCardOrderResult>()
        // Starting at Idle means the observer's first delivery is Idle, and that state also goes
        // to loadingDialog.
        orderState.value = GenerateIxriTraWithMessageCardOrderResult.Idle
        scope.launch {
            orderUseCase.generate(orderState, forceContinue)
        }
        // Registering after launch loses nothing: LiveData hands its latest value to a new
        // observer once this activity is started.
        orderState.observe(this, CallbackObserver(::handleIxriTraOrderState))
    }

    private fun handleIxriTraOrderState(orderState: GenerateIxriTraWithMessageCardOrderResult) {
        // Every state, Idle and in-progress ones included, reaches the loading dialog before the
        // branch below, so its visibility always follows the newest state.
        loadingDialog.invoke(orderState)

        // HasException turns the error into a message via OkuruApi.getErrorDescription and posts
        // it to errorLiveData. NotLoggedIn launches sign-up, whose result callback retries the
        // order. Any other non-final state only touches the loading dialog.
        when (orderState) {
            is GenerateIxriTraWithMessageCardOrderResult.Failure.HasException ->
                viewModel.errorLiveData.value = OkuruApi.getErrorDescription(this, orderState.error).message
            is GenerateIxriTraWithMessageCardOrderResult.Failure.NotLoggedIn ->
                orderLauncher.launch(false)
            is GenerateIxriTraWithMessageCardOrderResult.Failure.NoWifi -> {
                // Continuing calls orderIxriTra(true), so this question is skipped on the retry.
                // Stopping does nothing more, and either way ClearSaveFlagAction runs when the
                // dialog dismisses.
                showDialog(
                    message = "Wi-Fi\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u51e6\u7406\u3092\u3064\u3065\u3051\u307e\u3059\u304b\uff1f\n\u203b\u30d5\u30a1\u30a4\u30eb\u306e\u30a2\u30c3\u30d7\u30ed\u30fc\u30c9\u3092\u884c\u3044\u307e\u3059\u306e\u3067Wi-Fi\u306b\u63a5\u7d9a\u3057\u3066\u5148\u306b\u9032\u3080\u3053\u3068\u3092\u304a\u3059\u3059\u3081\u3044\u305f\u3057\u307e\u3059\u3002",
                    positiveAction = Pair(
                        first = "\u3064\u3065\u3051\u308b",
                        second = { orderIxriTra(true) },
                    ),
                    negativeAction = Pair(
                        first = "\u4e2d\u65ad",
                        second = NoOpAction,
                    ),
                    onDismiss = ClearSaveFlagAction(this),
                )
            }
            is GenerateIxriTraWithMessageCardOrderResult.Completed -> {
                // This is the first read of productType, so a payload without one throws here.
                trackStartOrder(productType)
                // The book's order is in the cart now: it opens as the card closes.
                openFenneTro()
                // Finishing goes through OkuruApi.BindingAdapters.finishActivity rather than
                // finish() directly.
                closeScreen()
            }
            else -> Unit
        }
    }

    companion object {
        /** No dialog options. */
        const val NO_FLAGS = 0

        /**
         * showDialog in the form the Java actions call it: bit i of [defaults] set means argument i
         * (title, message, positiveAction, negativeAction, onDismiss) keeps its default.
         */
        @JvmStatic
        fun showDialogWithDefaults(
            activity: MessageCardEditActivity,
            title: String?,
            message: String,
            positiveAction: Pair<String, () -> Unit>?,
            negativeAction: Pair<String, () -> Unit>?,
            onDismiss: (() -> Unit)?,
            defaults: Int,
        ) {
            // Example: defaults = 5 sets bits 1 and 4, so the title becomes null and the OK button
            // replaces positiveAction, while negativeAction and onDismiss are passed through. A
            // null positiveAction or onDismiss also falls back to its default whatever the bits
            // say. Bit 2 is never read, since message has no default.
            val okButton: Pair<String, () -> Unit> =
                activity.getString(R.string.localizable_alert_ok_button) to { UnitResultLambda.primary.invoke() }
            val dismiss: () -> Unit = { UnitResultLambda.secondary.invoke() }
            activity.showDialog(
                title = if (defaults and 1 != 0) null else title,
                message = message,
                positiveAction = if (defaults and 4 != 0 || positiveAction == null) okButton else positiveAction,
                negativeAction = if (defaults and 8 != 0) null else negativeAction,
                onDismiss = if (defaults and 16 != 0 || onDismiss == null) dismiss else onDismiss,
            )
        }
    }

    /**
     * Built on the first order state and then reused for every later attempt. The label holds the
     * upload message and the state is enabled, and createLoadingDialog wraps both before
     * DialogVisibilityListener receives each order state.
     */
    val loadingDialog: DialogVisibilityListener by lazy {
        LabelState().run {
            label.set(
                getString(
                    R.string.photo_book_order_uploading_message,
                ),
            )
            enabled.set(true)
            DialogVisibilityListener(
                createLoadingDialog(
                    this@MessageCardEditActivity,
                    this,
                ),
            )
        }
    }
}
