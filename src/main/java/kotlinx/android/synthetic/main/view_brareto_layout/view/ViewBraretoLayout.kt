// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout view_brareto_layout, read from its root view: each
// property is a findViewById of the id of the same name, typed as the code uses it.
package kotlinx.android.synthetic.main.view_brareto_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import jp.co.pridavia.okuru.R

val View.photoFrameLayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.photoFrameLayout)!!

val View.baseImageView: ImageView
    get() = findViewById<ImageView>(R.id.baseImageView)!!
