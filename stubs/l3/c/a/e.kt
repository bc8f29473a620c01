// Stand-in for the link/touch movement method of an unidentified span-text library (org.*) that the release
// build left under the shrunk name l3.c.a.e: links in the text react to touches.
package l3.c.a

import android.text.method.LinkMovementMethod

class e : LinkMovementMethod() {
    companion object {
        /** The shared instance, made by the caller on first use. */
        @JvmField
        var a: e? = null
    }
}
