/*
 * No-argument callback that clears GlobalFlags.enabled first and then finishes the price option
 * activity.
 */
package app.ixritra.priceoption

import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity

class FinishActivityAction(private val activity: IxriTraPriceOptionActivity) : () -> Unit {
    override fun invoke() {
        GlobalFlags.enabled = false
        activity.finish()
    }
}
