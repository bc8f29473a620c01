/*
 * Function object that finishes the given saved data select activity.
 */
package app.saveddata

import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity

class ActivityFinisher(val activity: SavedDataSelectActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
