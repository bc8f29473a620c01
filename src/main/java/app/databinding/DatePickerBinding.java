package app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single DatePicker and has no bindable variables or setters.
 */
public abstract class DatePickerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    // views
    @NonNull
    public final DatePicker datePicker;

    public DatePickerBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull DatePicker datePicker) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
    }
}
