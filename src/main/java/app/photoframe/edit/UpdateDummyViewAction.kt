/*
 * Sets the dummy view to the size the view model computes for the photo frame list, scaled by 0.9;
 * if the layout has no dummy view, nothing changes.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import jp.co.pridavia.okuru.ui.belmelia.detail.*
import android.view.View
import app.util.extension.scaled
import app.data.common.ext.setSize
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class UpdateDummyViewAction(private val activity: BelmeLiaActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            viewModel.calculateViewSize(binding.photoFrameListView).scaled(0.9F).let { size ->
                findViewById<View>(R.id.dummyView)?.setSize(size)
            }
        }
    }
}
