/*
 * Binds a layout made of a root LinearLayout and one line view, with no variables, so a bind pass
 * only clears the pending flag. mapBindings fills 2 slots: the root in slot 0 and the view with id
 * couponLayoutLineView in slot 1, which is handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class CouponLineBindingImpl extends BaseFrameBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final LinearLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.couponLayoutLineView, 1);
    }

    public CouponLineBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private CouponLineBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (View) bindings[1]);
        // -1 is replaced right away by invalidateAll's single bit 1, so hasPendingBindings reports
        // true until the first executeBindings.
        dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
