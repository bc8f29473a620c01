/*
 * Shows a single tutorial image chosen by the caller through an intent extra, and closes the
 * screen with its finish transition when the close handler runs.
 */
package jp.co.pridavia.okuru.ui.tutorial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import jp.co.pridavia.okuru.R
import app.orderconfirm2.BaseActivity

class TutorialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tutorial)

        val drawableResId = intent.getIntExtra("drawable_res_id", -1)
        // The default -1 marks a missing extra, and any negative id leaves the layout's image as
        // it is.
        if (drawableResId >= 0) {
            val image = findViewById<ImageView>(R.id.tutorialImage)!!
            image.setImageResource(drawableResId)
        }
    }

    fun onCloseClick(v: View) {
        finishAfterTransition()
    }
}
