/*
 * Inflates an image layout into itself as tab content and shows one of two drawable resources
 * depending on selection state. Setting the resource ids alone does not change the image:
 * updateImage only runs from invalidate or setSelected.
 */
package app.ui.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import jp.co.pridavia.okuru.R

class TabImageView(context: Context) : FrameLayout(context) {
    lateinit var imageView: ImageView
    var selectedImageResId: Int = 0
    var normalImageResId: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_image_content_view, this)
        imageView = findViewById<ImageView>(R.id.iconView)!!
    }

    private fun updateImage() {
        imageView.setImageResource(
            if (isSelected) selectedImageResId else normalImageResId
        )
    }

    override fun invalidate() {
        super.invalidate()
        updateImage()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateImage()
    }

    fun setTabWidth(tabWidth: Int) {
        // Reassigning layoutParams, rather than only mutating its width, makes the frame request a
        // new layout.
        findViewById<FrameLayout>(R.id.frameView)!!.layoutParams =
            findViewById<FrameLayout>(R.id.frameView)!!.layoutParams.apply {
                this.width = tabWidth
            }
    }
}
