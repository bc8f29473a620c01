/*
 * Wraps a layout whose only referenced view is a DatePicker; inflate builds it detached from any
 * parent, so the caller attaches the root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public abstract class DatePickerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    @NonNull
    public final DatePicker datePicker;

    /**
     * The picker is stored as given, while bindingComponent, root and localFieldCount go straight
     * to ViewDataBinding.
     */
    public DatePickerBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull DatePicker datePicker) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
    }

    /** The picker's layout, fragment_common_ranged_date_picker, inflated with its binding. */
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_common_ranged_date_picker, null, false);
    }
}
