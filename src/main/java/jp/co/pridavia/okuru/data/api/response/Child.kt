/*
 * Holds a child record from the API and works out which milestone, if any, falls on a given date.
 * event() compares that date against the birthday and returns one Event subtype, or null when
 * nothing matches.
 */
package jp.co.pridavia.okuru.data.api.response

import app.core.common.util.date.support.DateUtils
import io.realm.internal.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class Child(val id: Int, val name: String, val sex: String?, val birthday: Date?) : Serializable {

    sealed class Event {
        data class Birthday(val childName: String) : Event()
        data class OneHandledDaysOld(val childName: String) : Event()
        data class HalfBirthday(val childName: String) : Event()
        data class BirthAnniversary(val childName: String, val age: Int) : Event()
    }

    /**
     * Returns null if either date fails to convert or the birthday is missing. Branches are tried
     * in order, so a date before birth gives null, the birth date itself gives Birthday rather
     * than an age-0 anniversary, and the 100-day and six-month checks come before the yearly one.
     * Example: born 10 Jan 2020, 19 Apr 2020 gives OneHandledDaysOld and 10 Jan 2023 gives age 3.
     */
    fun event(date: Date): Event? {
        val today = DateUtils.toDateTime(date.time) ?: return null

        val birthday = birthday?.time?.let { DateUtils.toDateTime(it) }
        if (birthday != null) {
            when {
                today.isBefore(birthday) -> {
                }
                today.isEqual(birthday) -> { return Event.Birthday(name) }
                today.isEqual(birthday.plusDays(100)) -> { return Event.OneHandledDaysOld(name) }
                today.isEqual(birthday.plusMonths(6)) -> { return Event.HalfBirthday(name) }
                today.month == birthday.month && today.dayOfMonth == birthday.dayOfMonth -> {
                    return Event.BirthAnniversary(name, today.year - birthday.year)
                }
                // Born on 29 February: counted on 28 February in non-leap years
                !today.isLeapYear && birthday.monthValue == 2 && birthday.dayOfMonth == 29 &&
                    today.monthValue == 2 && today.dayOfMonth == 28 -> {
                    return Event.BirthAnniversary(name, today.year - birthday.year)
                }
            }
        }

        return null
    }
}
