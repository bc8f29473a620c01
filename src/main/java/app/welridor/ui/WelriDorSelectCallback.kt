/*
 * Listener for the back-design confirm dialog. Confirming closes the screen. Cancelling carries on
 * with the current selection: it stores the back id on the calendar, logs an analytics event and
 * then takes one of two paths. Calendars with message cards go to the message card editor.
 * Otherwise, it publishes a fresh label state, starts the generate job with PreviewLauncher as its
 * completion handler, and routes the job's upload count, generate count and status into that label
 * state.
 */
package app.welridor.ui

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.calendar.generate.startGenerateJob
import app.fenleno.model.ConfirmDialogState
import app.fenleno.model.LabelState
import unnamed.IntegerObserver
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

class WelriDorSelectCallback(private val activity: WelriDorSelectActivity): ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val viewModel = activity.viewModel
        val back = viewModel.selectedProductBack.value
        if (back != null) {
            viewModel.calendar.productBackId = back.id
        }

        // Without a selection, cancelling stops here, so nothing is logged and no screen or job
        // starts.
        val selectedBack = activity.viewModel.selectedProductBack.value ?: return
        val id = selectedBack.id
        AnalyticsLogger.logEvent(AnalyticsEvent().apply {
            this.eventType = 7
            this.orderNumber = id
        })
        // The payload must carry a product type, or this throws.
        val productType = activity.viewModel.payload.productType!!
        if (productType.isCalendarWithMessageCard()) {
            activity.startActivity(Intent(activity, MessageCardEditActivity::class.java))
        } else {
                val labelState = LabelState()
                // The label state is published before the job starts, so the screen can bind it
                // before the observers begin writing into it.
                activity.viewModel.resultLiveData.value = labelState

            val generateViewModel = activity.viewModel
                .startGenerateJob(activity, PreviewLauncher(activity))
                generateViewModel.uploadCount.observe(activity, IntegerObserver<Int>(0, labelState))
                generateViewModel.generateCount.observe(activity, IntegerObserver<Int>(1, labelState))
                generateViewModel.jobStatus.observe(activity, SelectionErrorObserver(activity, labelState))
        }
    }
}
