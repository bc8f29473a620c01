// Stand-in for the view cache that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no longer
// part of Kotlin) added to each activity, fragment and view that used its accessors (_$_findCachedViewById):
// the view of the given id in the container's content, or null.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.findCachedViewById(id: Int): View? = findViewById(id)

fun Fragment.findCachedViewById(id: Int): View? = view?.findViewById(id)

fun View.findCachedViewById(id: Int): View? = findViewById(id)
