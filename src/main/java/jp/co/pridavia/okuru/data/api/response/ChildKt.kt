@file:JvmName("ChildKt")

package jp.co.pridavia.okuru.data.api.response

import app.core.common.util.date.support.DateUtils
import java.util.Date

/**
 * Returns a list of events for the given date.
 */
fun List<Child>.events(date: Date): List<Child.Event> =
    sortedWith(Comparator { o1, o2 -> DateUtils.compareNullableDates(o2.birthday, o1.birthday) })
        .mapNotNull { it.event(date) }
