// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_photo_card_edit: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_photo_card_edit

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R

val Activity.editMenu: View
    get() = findViewById<View>(R.id.editMenu)!!

val Activity.photoCardListView: ViewPager
    get() = findViewById<ViewPager>(R.id.photoCardListView)!!

val Activity.candidatePhotoList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.candidatePhotoList)!!

val Activity.coverList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.coverList)!!
