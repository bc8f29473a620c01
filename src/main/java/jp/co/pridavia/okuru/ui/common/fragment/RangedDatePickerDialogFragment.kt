/*
 * Shows a date picker in an alert dialog that only its buttons can close, starting at a default
 * date and held between optional minimum and maximum epoch-millisecond bounds. newInstance stores
 * the values in the fragment arguments, and onCreateDialog reads them back and applies them to the
 * picker. On OK, the button listener reads the picker through its owning fragment and passes the
 * date to the registered callback. A bound of 0 means no limit.
 */
package jp.co.pridavia.okuru.ui.common.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding.DatePickerBinding
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Objects

class RangedDatePickerDialogFragment : DialogFragment() {
    companion object {
        /**
         * All three values are epoch milliseconds. Pass 0 for minDate or maxDate to leave that
         * side open, because onCreateDialog applies only nonzero bounds.
         */
        fun newInstance(defaultDate: Long, minDate: Long, maxDate: Long): RangedDatePickerDialogFragment {
            return RangedDatePickerDialogFragment().also {
                it.arguments = Bundle().apply {
                    putLong("DEFAULT_DATE", defaultDate)
                    putLong("MIN_DATE", minDate)
                    putLong("MAX_DATE", maxDate)
                }
            }
        }
    }

    private var onOkClickListener: ((Int, Int, Int) -> Unit)? = null
    /**
     * Falls back to 0, the no-limit value, when the fragment has no arguments.
     */
    val maxDate: Long
        get() = arguments?.getLong("MAX_DATE") ?: 0

    private lateinit var binding: DatePickerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DatePickerBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(requireActivity()).also { b ->
            b.setView(binding.root)
            isCancelable = false
            // Both the fragment flag and the builder flag are set, so neither a back press nor an
            // outside touch closes the dialog.
            b.setCancelable(false)
            b.setPositiveButton(jp.co.pridavia.okuru.R.string.button_ok, ButtonClickListener.ON_OK(this))
            b.setNegativeButton(jp.co.pridavia.okuru.R.string.button_cancel, ButtonClickListener.ON_CANCEL(this))
        }
        val dialog = builder.create()

        with(GregorianCalendar()) {
            // Without arguments the picker starts at epoch 0 in the device time zone. Calendar
            // months are 0-based, which matches DatePicker.init.
            time = Date(arguments?.getLong("DEFAULT_DATE") ?: 0L)
            binding.datePicker.init(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH),
                { _, year, month, day ->
                    with(GregorianCalendar(year, month, day).timeInMillis) {

                        // 最大日付（最終日付）
                        if (0L != maxDate && maxDate < this) {
                            // The picked date is compared at local midnight, so a maxDate of the
                            // 15th at 18:00 still allows the 15th but snaps a pick of the 16th
                            // back to the 15th. updateDate fires this listener again, but the
                            // snapped date then passes the check, so the snap does not repeat.
                            with(GregorianCalendar()) {
                                timeInMillis = this@RangedDatePickerDialogFragment.maxDate
                                binding.datePicker.updateDate(
                                    get(Calendar.YEAR),
                                    get(Calendar.MONTH),
                                    get(Calendar.DAY_OF_MONTH)
                                )
                            }
                        }
                    }
                }
            )
        }

        // Applied after init, so the picker's own limits sit on top of the listener's clamp.
        arguments?.getLong("MIN_DATE")?.let { if (0L != it) binding.datePicker.minDate = it }
        if (0L != maxDate) binding.datePicker.maxDate = maxDate
        return dialog
    }

    /**
     * Returns this so the call can be chained onto newInstance. The month given to the callback is
     * the picker's 0-based month.
     */
    fun setOnOkClickListener(onOkClick: (year: Int, month: Int, day: Int) -> Unit): RangedDatePickerDialogFragment {
        this.onOkClickListener = onOkClick
        return this
    }

    private class ButtonClickListener private constructor(
        private val kind: Int, private val owner: Any
    ) : DialogInterface.OnClickListener {
        companion object {
            fun ON_OK(owner: RangedDatePickerDialogFragment) =
                ButtonClickListener(DialogInterface.BUTTON_POSITIVE, owner)

            fun ON_CANCEL(owner: RangedDatePickerDialogFragment) =
                ButtonClickListener(DialogInterface.BUTTON_NEGATIVE, owner)
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            when (kind) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Positive Button Click
                    (owner as RangedDatePickerDialogFragment).onOkClickListener?.invoke(
                        owner.binding.datePicker.year,
                        owner.binding.datePicker.month,
                        owner.binding.datePicker.dayOfMonth
                    )
                }
                // Cancel invokes no callback, and the AlertDialog closes itself after the click as
                // it does for any button.
                DialogInterface.BUTTON_NEGATIVE -> {
                    // Negative Button Click
                    val fragment: RangedDatePickerDialogFragment = Objects.requireNonNull(owner) as RangedDatePickerDialogFragment
                }
                else -> throw NullPointerException()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
