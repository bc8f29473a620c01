/*
 * Loads the page's cover URL with a CalendarEditCallback wrapping this binder; a null page or URL
 * skips it.
 */
package app.frame.render

import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView

class CalendarCoverBinder(val view: CalendarLayoutView) : () -> Unit {

    override fun invoke() {
        view.binding.page?.coverImageUrl?.let { url ->
            view.loadImage(url, CalendarEditCallback(this))
        }
    }
}
