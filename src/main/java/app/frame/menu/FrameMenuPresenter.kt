/*
 * Places a popup menu view beside a tapped frame view and turns taps on its buttons into events.
 * show fills the FlagState flags and reads the target's global visible rectangle. It puts the menu
 * above the target when enough room is left under the bars, otherwise below it, and centers it
 * horizontally either way. hide and its three aliases only clear busy. onClick, once it is set as
 * the buttons' listener, posts replaceEvent or trimEvent.
 */
package app.frame.menu

import android.content.Context
import android.graphics.Rect
import android.util.Size
import android.view.View
import app.fenleno.model.FlagState
import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.FrameProtocol
import jp.co.pridavia.okuru.data.db.PhotoProtocol

class FrameMenuPresenter<T : FrameProtocol<out PhotoProtocol>>(
    val context: Context,
    val menuView: View
) : View.OnClickListener {

    val state = FlagState()

    val menuSize = lazy {
        Size(
            this.menuView.width,
            this.menuView.height
        )
    }

    val statusBarHeight = lazy {
        this.context.resources.getDimension(R.dimen.status_bar_height)
    }

    val replaceEvent = MutableLiveData<Void>()
    val trimEvent = MutableLiveData<Void>()

    /**
     * Status bar height plus action bar height. show puts the menu on top only if the gap above
     * the target, minus the menu height, is larger than this.
     */
    val offset: Float

    init {

        val statusBarHeight = context.resources.getDimension(R.dimen.status_bar_height)

        val actionBarHeight = context.resources.getDimension(R.dimen.action_bar_height)

        offset = statusBarHeight + actionBarHeight
    }


    fun hide() {
        state.busy.set(false)
    }

    /** Closes the menu; the editors' reset paths call it under this name. */
    fun refresh() = hide()

    /** Closes the menu; the layout change and the bottom message reset call it under this name. */
    fun run() = hide()

    /** Closes the menu; the calendar editor's selection reset calls it under this name. */
    fun reset() = hide()

    fun show(
        targetView: View,
        frame: T
    ) {
        state.busy.set(true)

        val hasAsset =
            frame.photo() != null && frame.photo()!!.assetId != null

        state.ready.set(hasAsset)

        val targetRect = Rect()

        targetView.getGlobalVisibleRect(targetRect)

        // For example, with offset 80, top 300 and a menu height of 200, the gap is 100, which is
        // more than 80, so the menu goes above.
        val showUpper = offset < (targetRect.top - this.menuView.height)

        state.visible.set(showUpper)

        // For example, a target 300 wide and a menu 100 wide give 100, which is added to the
        // target's left edge to center the menu.
        val translationX =
            (targetRect.width() - menuSize.value.width) / 2f

        this.menuView.translationX = targetRect.left + translationX

        if (showUpper) {
            this.menuView.translationY =
                targetRect.top.toFloat() - this.menuSize.value.height - this.statusBarHeight.value
        } else {
            this.menuView.translationY =
                targetRect.bottom.toFloat() - this.statusBarHeight.value
        }
    }

    override fun onClick(view: View?) {
        if( view != null ) {
            when(view.id) {
                R.id.menuReplaceButton -> this.replaceEvent.setValue(null)
                R.id.menuTrimButton -> this.trimEvent.setValue(null)
            }
        }
    }

}
