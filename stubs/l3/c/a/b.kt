// Stand-in for the text-segment base type of an unidentified span-text library (org.*) that the release
// build left under the shrunk name l3.c.a.b; Maven Central serves nothing under that name.
package l3.c.a

import android.content.Context

abstract class b {
    /** The segment as styled text. */
    abstract fun a(context: Context): CharSequence
}
