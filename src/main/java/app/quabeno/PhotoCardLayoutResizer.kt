/*
 * When invoked, asks the model for the preview size that fits the card pager and sets the dummy
 * view's layout size to that size scaled by 0.9.
 */
package app.quabeno

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.main.core.base.util.view.ext.setLayoutSize
import app.util.extension.scaled
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * カード枠リサイズのための処理．
 * - プレビューサイズに合わせてダミービューのサイズを調整．
 */
class PhotoCardLayoutResizer(
    val activity: QuabeNoActivity,) : () -> Unit {

    override fun invoke() {
        val model = activity.viewModel

        // The pager must exist in the current layout, or the !! check throws.
        val viewPager = activity.findViewById<ViewPager>(R.id.photoCardListView)!!

        // プレビュー画像のサイズを計算
        val size = model.calculatePreviewSize(viewPager)

        // プレビューサイズの9割をダミービューに設定
        val dummyView = activity.findViewById<View>(R.id.dummyView)!!
        setLayoutSize(dummyView, size.scaled(0.9f))

    }
}
