// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout fragment_brareto_edit_detail: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.fragment_brareto_edit_detail

import androidx.fragment.app.Fragment
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView

val Fragment.braretoLayoutView: BraretoLayoutView
    get() = requireView().findViewById<BraretoLayoutView>(R.id.braretoLayoutView)!!
