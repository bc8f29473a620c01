/*
 * Binds a layout whose only listed child is a date picker reached by id. No variables or
 * expressions are bound, so the binding only tracks whether a refresh is pending and clears that
 * state when executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class DatePickerBinding2 extends DatePickerBinding {
    public final ConstraintLayout root;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The date picker has an id but no expression, so it is mapped by id into slot 1, with the
        // root in slot 0.
        sViewsWithIds.put(R.id.date_picker, 1);
    }

    public DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private DatePickerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (DatePicker) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to any view; clearing the flags is all a pass does, and it
        // makes hasPendingBindings false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
