/*
 * Base screen for shipment selection that changes its behaviour when it was started by
 * OrderConfirmActivity. In that case it closes with a vertical transition, shows the footer and
 * gives the header a close button that cancels. Otherwise the footer and header are left untouched
 * and no transition is used. The caller check is computed once and reused by every method.
 */
package app.orderconfirm2

import android.app.Activity
import app.fenleno.model.ConfirmDialogState
import app.fenleno.model.ScreenState
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

/**
 * 配送指定: 基本
 *
 */
open class SolroRixBase : BaseActivity() {


    /**
     * Whether this screen was started from [OrderConfirmActivity].
     */
    val isCalledFromOrderConfirm by lazy {
        // callingActivity is set only when the screen was started for a result; a null caller
        // yields false.
        callingActivity?.let {
            // The comparison is case-sensitive against the caller's fully qualified class name.
            OrderConfirmActivity::class.qualifiedName.equals(it.className, false)
        } ?: false
    }

    override fun finishTransitionType() = if (isCalledFromOrderConfirm) {
        TransitionType.Vertical
    }
    else {
        TransitionType.None
    }

    // フッターを表示する。
    fun showBottomBarItem(bottomBarItem: ConfirmDialogState) {
        // The footer is only ever made visible here, never hidden.
        if (isCalledFromOrderConfirm) {
            bottomBarItem.visible.set(true)
        }
    }

    // ヘッダーを設定する。
    fun setupTopBarItem(
        topBarItem: ScreenState,
        secondaryAction: (() -> Unit)?) {
        // When not called from order confirm, the header keeps whatever state it already has.
        if (isCalledFromOrderConfirm) {
            topBarItem.apply {
                progress.set(R.drawable.common_icon_close)
                hint.set(getString(R.string.shipment_select_right_bar_button_item_title))
                // Closing returns RESULT_CANCELED to the order confirm screen.
                primaryAction = {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                // this. is needed because the parameter shadows the property of the same name; a
                // null value clears the action.
                this.secondaryAction = secondaryAction
            }
        }
    }

}
