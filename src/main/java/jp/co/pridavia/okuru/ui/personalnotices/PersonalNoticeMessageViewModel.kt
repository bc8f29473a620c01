/*
 * Holds the notice title and body and the styled text the message activity builds from them. The
 * two TextAppearanceSpans are created once from the context's styles, and the activity applies
 * them to that text.
 */
package jp.co.pridavia.okuru.ui.personalnotices

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.lifecycle.LifecycleObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class PersonalNoticeMessageViewModel(context: Context) : BaseViewModel(), LifecycleObserver {

    var title: String?=null
    var body: String?=null
    val titleSpan = TextAppearanceSpan(context, R.style.PersonalNoticeMessageTitle)
    val bodySpan = TextAppearanceSpan(context, R.style.PersonalNoticeMessageBody)
    var text = SpannableStringBuilder()
}
