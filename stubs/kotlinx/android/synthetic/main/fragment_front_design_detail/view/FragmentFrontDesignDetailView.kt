// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout fragment_front_design_detail: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.fragment_front_design_detail.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R

val View.listView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.listView)!!
