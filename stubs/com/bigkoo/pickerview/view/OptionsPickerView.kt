// Stand-in for OptionsPickerView of Android-PickerView (com.bigkoo.pickerview), which Maven Central does not
// serve: a dialog with one to three wheels (NumberPicker) of options. Turning a wheel reports the rows to the
// change listener; the submit button reports them to the select listener.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(
    private val context: Context,
    private val selectListener: OnOptionsSelectListener,
    private val changeListener: OnOptionsSelectChangeListener?,
    private val submitText: String?,
    private val cancelText: String?,
) {
    private var options: List<List<T>> = emptyList()
    private val selected = IntArray(3)
    private var dialog: AlertDialog? = null

    /** One wheel. */
    fun setPicker(options1: List<T>) {
        setNPicker(options1, null, null)
    }

    /** Up to three independent wheels. */
    fun setNPicker(options1: List<T>, options2: List<T>?, options3: List<T>?) {
        options = listOfNotNull(options1, options2, options3)
        selected.fill(0)
    }

    /** Puts the first wheel at [option1] before it is shown. */
    fun setSelectOptions(option1: Int) {
        selected[0] = option1
    }

    /** The rows chosen now, one per wheel (0 for a wheel that is not there). */
    fun selectedOptions(): IntArray = selected.copyOf()

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show() {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        options.forEachIndexed { wheel, items ->
            row.addView(NumberPicker(context).apply {
                minValue = 0
                maxValue = maxOf(items.size - 1, 0)
                displayedValues = if (items.isEmpty()) null else items.map { it.toString() }.toTypedArray()
                value = selected[wheel].coerceIn(minValue, maxValue)
                wrapSelectorWheel = false
                setOnValueChangedListener { _, _, newValue ->
                    selected[wheel] = newValue
                    changeListener?.onOptionsSelectChanged(selected[0], selected[1], selected[2])
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        dialog = AlertDialog.Builder(context)
            .setView(row)
            .setPositiveButton(submitText ?: "OK") { _, _ ->
                selectListener.onOptionsSelect(selected[0], selected[1], selected[2], row)
            }
            .setNegativeButton(cancelText ?: "Cancel", null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
