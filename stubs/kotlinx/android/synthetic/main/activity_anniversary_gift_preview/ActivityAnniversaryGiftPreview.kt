// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_anniversary_gift_preview: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_anniversary_gift_preview

import android.app.Activity
import android.view.View
import jp.co.pridavia.okuru.R

val Activity.listView: View
    get() = findViewById<View>(R.id.listView)!!
