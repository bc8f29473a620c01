/*
 * Handles the id result: stores the returned id as the calendar id on the selection payload, then
 * publishes it through maskCountState.
 */
package app.peltenia.select.handlers

import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel

class CalendarIdCallback(private val viewModel: ZozoProductSelectViewModel) : (IdResult) -> Unit {

    override fun invoke(it: IdResult) {
        val payload = viewModel.payload
        // Throws IllegalStateException unless the payload is a calendar selection.
        check(payload is SelectPayload.DefaultCalendarSelectPayload) { "Illegal State Error" }
        payload.calendar.calendarId = it.id

        viewModel.maskCountState.setValue(it.id)
    }
}
