// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_product_category_select: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_product_category_select

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R

val Activity.listView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.listView)!!
