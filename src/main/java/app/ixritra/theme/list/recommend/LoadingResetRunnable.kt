/*
 * Clears the view model's busy flag by setting it to false when run.
 */
package app.ixritra.theme.list.recommend

import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class LoadingResetRunnable(private val viewModel: IxriTraThemeListViewModel) : Runnable {
    override fun run() {
        viewModel.busy.set(false)
    }
}
