package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import androidx.lifecycle.Observer

/**
 * The shown page's texts changed (title, subtitle or afterword): the screen's bound views are
 * evaluated again.
 */
class DetailViewChangeObserver(private val activity: IxriTraPageDetailActivity) : Observer<Unit?> {
    override fun onChanged(value: Unit?) {
        activity.binding.invalidateAll()
    }
}
