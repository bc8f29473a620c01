/*
 * Observes page items and, while GlobalFlags.enabled is false, opens the page detail activity for
 * the emitted item through the edit activity's launcher, passing its bookPage id under
 * key_book_page_id.
 */
package app.ixritra.pageedit

import android.content.Intent
import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class PageDetailNavigator(private val activity: IxriTraPageEditActivity) : Observer<PageEditListItem> {
    override fun onChanged(value: PageEditListItem) {
        if (!GlobalFlags.enabled) {
            val intent = Intent(activity, IxriTraPageDetailActivity::class.java)
            intent.putExtra("key_book_page_id", value.bookPage.id)
            activity.pageEditLauncher.launch(intent, null)
        }
    }
}
