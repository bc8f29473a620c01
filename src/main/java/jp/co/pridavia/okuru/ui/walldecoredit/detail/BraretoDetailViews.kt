package jp.co.pridavia.okuru.ui.walldecoredit.detail

import app.fenleno.select.FrameSelectionRules
import jp.co.pridavia.okuru.data.db.BrareTo
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView

/** Hands the frame selection rules to the page; its frames are refreshed with them. */
fun BraretoLayoutView.setFrameLayoutBindingItem(rules: FrameSelectionRules<BrareTo>?) {
    frameLayoutBindingItem = rules
}
