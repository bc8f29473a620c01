/*
 * Supplies an API paired with a gift that may be null or with a calendar, and supplies the
 * calendar generator item.
 */
package app.calendar.jobs

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift

interface UploadItemProvider {
    fun getGiftSource(): Pair<OkuruApi, Gift?>
    fun getCalendarSource(): Pair<OkuruApi, Calendar>
    fun getGeneratorItem(): CalendarGeneratorItem
}
