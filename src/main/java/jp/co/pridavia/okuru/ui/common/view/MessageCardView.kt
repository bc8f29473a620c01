/*
 * Inflates view_message_card through data binding as a child of this ConstraintLayout and keeps
 * the result in binding, so it is ready once the constructor returns. The card background is then
 * set to white.
 */
package jp.co.pridavia.okuru.ui.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import app.databinding.ImageLabelBinding as ViewMessageCardBinding

class MessageCardView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    lateinit var binding: ViewMessageCardBinding

    var viewCache: HashMap<Int, View>? = null
    var text: String? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_message_card, this, true)
        this.setBackgroundColor(Color.WHITE)
    }
}
