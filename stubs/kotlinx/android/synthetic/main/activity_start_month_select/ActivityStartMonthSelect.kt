// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_start_month_select: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_start_month_select

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R

val Activity.listView: ViewPager
    get() = findViewById<ViewPager>(R.id.listView)!!
