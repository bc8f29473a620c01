/*
 * Holds four indicator text views inside a ConstraintLayout root, for a layout with no binding
 * expressions. invalidateAll sets a single dirty bit and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class TextIndicatorBinding extends TextGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // All four text views are found by id into slots 1 to 4, with the root in slot 0.
        sViewsWithIds.put(R.id.text_indicator_volume, 1);
        sViewsWithIds.put(R.id.text_indicator_theme, 2);
        sViewsWithIds.put(R.id.text_indicator_select_photo, 3);
        sViewsWithIds.put(R.id.text_indicator_edit_photo, 4);
    }

    public TextIndicatorBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, sViewsWithIds));
    }

    private TextIndicatorBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The base receives the views in reverse slot order, from slot 4 down to slot 1, so a
        // change to either the slot map or the base's parameter order must be matched in the
        // other.
        super(bindings, root, 0, (TextView) bindings1[4], (TextView) bindings1[3], (TextView) bindings1[2], (TextView) bindings1[1]);
        this.rootLayout = (ConstraintLayout) bindings1[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply; clearing the flag is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings never tests which bit is set.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
