package app.util

import android.content.Context
import app.ui.util.EventToStringMapper
import jp.co.pridavia.okuru.data.api.response.Child

/** The events of a day as one line, e.g. a child's birthday, in the order given. */
fun List<Child.Event>.toDisplayString(context: Context): String =
    joinToString("、", transform = EventToStringMapper(context))
