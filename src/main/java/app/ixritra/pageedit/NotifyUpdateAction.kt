/*
 * When invoked, sets Unit on the host activity's view model results so that its observers are
 * signalled.
 */
package app.ixritra.pageedit

internal class NotifyUpdateAction(private val host: PageEditHandler) : () -> Unit {

    override fun invoke() {
        host.activity.run {
            with(viewModel.results) {
                value = Unit
            }
        }
    }
}
