/*
 * Sizes dummyView from the measured display size of norvaRoListView, scaled by 0.9, so that it
 * follows the size of the list view.
 */
package app.norvaro.edit.callback

import android.view.View
import app.util.extension.scaled
import app.main.core.base.util.view.ext.setLayoutSize
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class DummyViewSizer(
    private val activity: NorvaRoEditActivity
) : () -> Unit {
    override fun invoke() {
        // dummyView を norvaRoListView の表示サイズの 90% に設定する
        val viewModel = activity.viewModel
        val pagerWidthSize = viewModel.computeDisplaySize(activity.binding.norvaRoListView)
        val pagerSize = pagerWidthSize.scaled(0.9f)
        // The !! throws if the activity layout has no dummyView.
        val dummyView = activity.findViewById<View>(R.id.dummyView)!!
        setLayoutSize(dummyView, pagerSize)
    }
}
