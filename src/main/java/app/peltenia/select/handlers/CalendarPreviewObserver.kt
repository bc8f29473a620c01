/*
 * Copies the current calendar selection into the edit-mode payload and opens the calendar preview.
 * The selection payload comes from the view model, and the edit payload is fetched from the Koin
 * scope for PayloadMode.Edit.
 */
package app.peltenia.select.handlers

import app.util.payloadScope
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity
import org.koin.android.ext.android.getKoin

/**
 * 選択内容を編集用payloadに移してカレンダープレビュー画面に遷移
 */
class CalendarPreviewObserver(
    private val activity: ZozoProductSelectActivity
) : Observer<Int?> {

    /**
     * The emitted page number is ignored, so any emission, including null, triggers the
     * transition.
     */
    override fun onChanged(page: Int?) {
        val viewModel = activity.viewModel
        val context: Context = activity
        // Unchecked cast: any other payload type throws ClassCastException here.
        val payload = viewModel.payload as SelectPayload.DefaultCalendarSelectPayload
        val app = context.applicationContext as Application
        ProductTypeHolder.productType = ProductType.zozoOmake
        // 編集用スコープからpayloadを取得
        val editPayload = app.getKoin().payloadScope(PayloadMode.Edit)
            .get(EditPayload::class, null, null)
        // Throws IllegalStateException if the edit scope holds a payload that is not for a
        // calendar.
        check(editPayload is EditPayload.CalendarEditPayload) { "Illegal State Error" }
        editPayload.calendar = payload.calendar
        editPayload.content = payload.content
        Intent(activity, CalendarPreviewActivity::class.java).let {
            // Passes false so the preview does not save the calendar to the database.
            it.putExtra("PARAM_NEED_SAVE_TO_DB", false)
            activity.startActivity(it)
        }
    }
}
