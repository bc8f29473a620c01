/*
 * Reloads the page's cover URL with no callback, which ends the reload chain.
 */
package app.frame.render

class CalendarCoverUpdateTask(val parent: CalendarEditCallback) : () -> Unit {

    override fun invoke() {
        parent.parent.view.binding.page?.coverImageUrl?.let { url ->
            parent.parent.view.loadImage(url, null)
        }
    }
}
