/*
 * Turns a child event into its localized display name by picking one string resource per event
 * subtype and filling in the child's name, plus the age for a birth anniversary. The when has no
 * else branch, so adding a Child.Event subtype requires a new branch here.
 */
package app.ui.util

import android.content.Context
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Child

class EventToStringMapper(private val context: Context) :
    (Child.Event) -> String {
    override fun invoke(it: Child.Event): String {
        return when (it) {
            is Child.Event.Birthday -> context.getString(R.string.album_child_event_name_format_birthday, it.childName)
            is Child.Event.OneHandledDaysOld -> context.getString(R.string.album_child_event_name_format_100days_old, it.childName)
            is Child.Event.HalfBirthday -> context.getString(R.string.album_child_event_name_format_half_birthday, it.childName)
            is Child.Event.BirthAnniversary -> context.getString(R.string.album_child_event_name_format_birth_anniversary, it.childName, it.age)
        }
    }
}
