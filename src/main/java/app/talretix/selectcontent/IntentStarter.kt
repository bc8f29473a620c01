package app.talretix.selectcontent

import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/** Opens the screen the view model chose next. */
internal class IntentStarter(private val activity: TalreTixSelectContentActivity) : Observer<Intent> {
    override fun onChanged(value: Intent) {
        activity.startActivity(value)
    }
}
