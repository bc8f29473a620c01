/*
 * Adds only the XML-inflation constructor to GestureImageView, so layouts can declare it.
 */
package jp.co.pridavia.okuru.ui.photocrop

import android.content.Context
import android.util.AttributeSet
import com.alexvasilkov.gestures.views.GestureImageView

class PhotoCropImageView : GestureImageView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
