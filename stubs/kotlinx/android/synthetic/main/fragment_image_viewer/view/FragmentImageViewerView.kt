// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout fragment_image_viewer: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.fragment_image_viewer.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R

val View.closeButton: View
    get() = findViewById<View>(R.id.closeButton)!!

val View.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!
