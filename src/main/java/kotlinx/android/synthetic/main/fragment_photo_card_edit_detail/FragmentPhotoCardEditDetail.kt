// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout fragment_photo_card_edit_detail: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.fragment_photo_card_edit_detail

import androidx.fragment.app.Fragment
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView

val Fragment.photoCardLayoutView: PhotoCardLayoutView
    get() = requireView().findViewById<PhotoCardLayoutView>(R.id.photoCardLayoutView)!!
