// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_home: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!

val Activity.headerPager: ViewPager
    get() = findViewById<ViewPager>(R.id.headerPager)!!

val Activity.advertisementImageView: ImageView
    get() = findViewById<ImageView>(R.id.advertisementImageView)!!

val Activity.createCalendarButton: View
    get() = findViewById<View>(R.id.createCalendarButton)!!

val Activity.savedDataButton: View
    get() = findViewById<View>(R.id.savedDataButton)!!

val Activity.overviewButton: View
    get() = findViewById<View>(R.id.overviewButton)!!
