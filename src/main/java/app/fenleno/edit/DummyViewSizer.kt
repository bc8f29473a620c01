/*
 * Callable that resizes the dummy view to the canvas size computed from the pager, scaled by 0.9f,
 * so the dummy area follows the collage size.
 */
package app.fenleno.edit

import android.view.View
import app.util.extension.scaled
import app.main.core.base.util.view.ext.setLayoutSize
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class DummyViewSizer(val activity: FenleNoEditActivity) : () -> Unit {
    override fun invoke() {

        // NOTE: コラージュのダミーエリアもコラージュに準じてリサイズする。
        activity.run {
            val canvasSize = viewModel.computeCanvasSize(requireViewById(R.id.fenleNoListView))
            setLayoutSize(requireViewById<View>(R.id.dummyView), canvasSize.scaled(0.9f))
        }
    }
}
