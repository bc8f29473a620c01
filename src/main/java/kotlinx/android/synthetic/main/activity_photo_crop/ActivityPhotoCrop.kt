// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_photo_crop: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_photo_crop

import android.app.Activity
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropAreaView
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView

val Activity.imageView: PhotoCropImageView
    get() = findViewById<PhotoCropImageView>(R.id.imageView)!!

val Activity.maskView: PhotoCropAreaView
    get() = findViewById<PhotoCropAreaView>(R.id.maskView)!!
