/*
 * Opens the cover title dialog for a posted book, passing its title, its subtitle and false. If
 * either the title or the subtitle is null, no dialog is shown.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputDialogFragment

class CoverTitleDialogObserver<T>(private val fragment: IxriTraPageDetailCoverFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val book = data as IxriTra
        book.title?.let { title ->
            book.subtitle?.let { subTitle ->
                IxriTraPageDetailTitleTextInputDialogFragment.newInstance(title, false, subTitle)
                    .show(fragment.parentFragmentManager, "COVER_TITLE")
            }
        }
    }
}
