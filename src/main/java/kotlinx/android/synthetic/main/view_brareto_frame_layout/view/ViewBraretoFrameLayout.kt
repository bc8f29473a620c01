// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout view_brareto_frame_layout, read from its root view: each
// property is a findViewById of the id of the same name, typed as the code uses it.
package kotlinx.android.synthetic.main.view_brareto_frame_layout.view

import android.view.View
import android.widget.ImageView
import jp.co.pridavia.okuru.R

val View.imageView: ImageView
    get() = findViewById<ImageView>(R.id.imageView)!!

val View.noImageView: ImageView
    get() = findViewById<ImageView>(R.id.noImageView)!!
