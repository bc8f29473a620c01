// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout fragment_saved_data: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.fragment_saved_data

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R

val Fragment.listView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.listView)!!
