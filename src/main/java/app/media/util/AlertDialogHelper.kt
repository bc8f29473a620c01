package app.media.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.state.GlobalFlags
import java.lang.ref.WeakReference
import java.util.ArrayList
import jp.co.pridavia.okuru.R

/**
 *  Alert Dialog helper.
 *
 * @param activity activity that shows the dialogs
 */
class AlertDialogHelper(activity: Activity) {

    /**
     * Shared interface like kotlin SAM.
     */
    interface Action {

        fun run()
    }

    interface Condition {

        val isSatisfied: Boolean
    }

    /**
     * Held weakly so a pending dialog chain does not keep the activity alive; get()!! throws once
     * it has been collected.
     */
    private val activityRef: WeakReference<Activity>
    @JvmField val items: ArrayList<AlertItem> = ArrayList()

    /** The same list, for the Java callers that read it through a getter. */
    fun getItems(): ArrayList<AlertItem> = items

    var okAction: Action? = null
    var cancelAction: Action? = null

    init {
        activityRef = WeakReference(activity)
    }

    /**
     * ok action.
     *
     * @param okAction action run after the last dialog is accepted
     */
    fun ok(okAction: Action) {
        this.okAction = okAction
    }

    /**
     * Shows the dialogs in order, or runs the ok action when there are none.
     */
    fun showDialogs() = showDialog2()

    /**
     * Shows the dialogs in order, or runs the ok action when there are none.
     */
    fun showDialog2() {
        // An empty list runs okAction at once, and no dialog is shown.
        if (this.items.size == 0) {
            this.okAction?.run()
        } else {
            this.showDialogFrom(0)
        }
    }

    /**
     * Helper function for show dialog.
     *
     * @param index index of the first item to show
     */
    fun showDialogFrom(index: Int) {
        for (i in index until this.items.size) {
            val activity = this.activityRef.get()!!
            val item = this.items[i]
            val condition: Condition? = item.condition

            // Items whose condition is false are skipped. Only a skipped last item runs okAction,
            // so a chain of all-skipped items still completes.
            if (condition != null && !condition.isSatisfied) {
                if (i == this.items.size - 1) {
                    this.okAction?.run()
                }
                continue
            }

            val resources = activity.getApplicationContext().getResources()
            val okLabel = item.okText ?: resources.getString(R.string.localizable_alert_ok_button)
            val cancelLabel = item.cancelText ?: resources.getString(R.string.localizable_alert_cancel_button)
            val message: String? = item.message
            AlertDialog.Builder(activity).run {
                setMessage(message)
                setTitle(item.title)
                setNegativeButton(
                    cancelLabel,
                    { _: DialogInterface, _: Int ->
                        GlobalFlags.enabled = false
                        // Cancel clears GlobalFlags.enabled before cancelAction, and the remaining
                        // items are never shown.
                        this@AlertDialogHelper.cancelAction?.run()
                    },
                )
                // Accepting the last item runs okAction; any other item continues the chain from
                // the next index.
                setPositiveButton(
                    okLabel,
                    { _: DialogInterface, _: Int ->
                        if (i == this@AlertDialogHelper.items.size - 1) {
                            this@AlertDialogHelper.okAction?.run()
                        } else {
                            this@AlertDialogHelper.showDialogFrom(i + 1)
                        }
                    }
                )
                // Back and outside taps cannot dismiss the dialog, so one of the two button
                // callbacks always ends it.
                setCancelable(false)
            }.show()
            break  // The next dialog is shown from the positive button's callback.
        }
    }

    /**
     * Content of a single dialog.
     */
    class AlertItem {
        @JvmField var title: String? = null
        @JvmField var message: String? = null
        @JvmField var okText: String? = null
        @JvmField var cancelText: String? = null
        @JvmField var condition: Condition? = null

        // The Java callers set the fields directly or through these setters.
        fun setTitle(value: String?) { title = value }
        fun setMessage(value: String?) { message = value }
        fun setOkText(value: String?) { okText = value }
        fun setCancelText(value: String?) { cancelText = value }
        fun setCondition(value: Condition?) { condition = value }
    }
}
