/*
 * Asks the view model to fetch the calendar layout, then reload the cover through
 * CalendarCoverUpdateTask.
 */
package app.frame.render

class CalendarEditCallback(val parent: CalendarCoverBinder) : () -> Unit {

    override fun invoke() {
        parent.view.viewModel?.fetchCalendarLayout(CalendarCoverUpdateTask(this))
    }
}
