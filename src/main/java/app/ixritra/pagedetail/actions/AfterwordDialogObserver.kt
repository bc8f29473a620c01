/*
 * Opens the afterword text input dialog whenever a BookText is posted. The dialog gets that text
 * as the current value with the AFTERWORD target and is shown under the tag AFTERWORD in the
 * parent fragment manager.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailEndFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputDialogFragment

class AfterwordDialogObserver<T>(private val fragment: IxriTraPageDetailEndFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val currentAfterwordText = data as BookText
        IxriTraPageDetailTextInputDialogFragment.newInstance(
            IxriTraPageDetailTextInputDialogFragment.UpdateTarget.AFTERWORD,
            currentAfterwordText
        ).show(fragment.parentFragmentManager, "AFTERWORD")
    }
}
