/*
 * Alert handler that ignores both of its arguments and finishes the observer's activity through
 * OkuruApi.
 */
package app.calendar.preview.product

import app.data.repository.OkuruApi


class ReopenCalendarAction(
    val owner: CalendarStatusObserver<*>
) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        OkuruApi.BindingAdapters.finishActivity(this.owner.activity)
    }
}
