// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_photo_book_edit: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_photo_book_edit

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R

val Activity.page_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.page_list)!!

val Activity.page_count_recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.page_count_recycler_view)!!
