// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_shinnichiya_description: each property is a findViewById of the id
// of the same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_shinnichiya_description

import android.app.Activity
import android.widget.Button
import jp.co.pridavia.okuru.R

val Activity.campaignDetailButton: Button
    get() = findViewById<Button>(R.id.campaignDetailButton)!!
