// Stand-in for OptionsPickerBuilder of Android-PickerView (com.bigkoo.pickerview), which Maven Central does
// not serve: collects the listeners and button texts of an options picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(
    private val context: Context,
    private val selectListener: OnOptionsSelectListener,
) {
    private var changeListener: OnOptionsSelectChangeListener? = null
    private var submitText: String? = null
    private var cancelText: String? = null

    fun setOptionsSelectChangeListener(listener: OnOptionsSelectChangeListener) = apply {
        changeListener = listener
    }

    fun setSubmitText(text: String) = apply { submitText = text }

    fun setCancelText(text: String) = apply { cancelText = text }

    fun <T> build(): OptionsPickerView<T> =
        OptionsPickerView(context, selectListener, changeListener, submitText, cancelText)
}
