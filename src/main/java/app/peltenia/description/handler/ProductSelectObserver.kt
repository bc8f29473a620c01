package app.peltenia.description.handler

import android.content.Intent
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionActivity
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity
import androidx.lifecycle.Observer as LiveDataObserver

class ProductSelectObserver(
    private val activity: ZozoDescriptionActivity
) : LiveDataObserver<Any> {
    /**
     * Only a Boolean true opens product selection; false, null or any other value clears the
     * global flag instead.
     */
    override fun onChanged(value: Any?) {
        if (value == true) {
            val intent = Intent(activity, ZozoProductSelectActivity::class.java)
            activity.startActivity(intent)
        } else {
            GlobalFlags.enabled = false
        }
    }
}
