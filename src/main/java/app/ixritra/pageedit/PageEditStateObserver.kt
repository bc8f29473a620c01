/*
 * Reloads the editor's pages when the flag is VISIBLE and ignores HIDDEN; null or any other flag
 * throws IllegalStateException.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.model.PageFlag

class PageEditStateObserver(val owner: PageEditFlagHolder) : Observer<PageFlag?> {
    override fun onChanged(value: PageFlag?) {
        when (value) {
            PageFlag.HIDDEN -> return
            PageFlag.VISIBLE -> owner.activity.viewModel.reloadPages()
            else -> throw IllegalStateException("no else-case")
        }
    }
}
