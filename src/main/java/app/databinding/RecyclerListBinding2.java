/*
 * Holds a FrameLayout root and a RecyclerView for a list layout with no binding expressions. The
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;

public class RecyclerListBinding2 extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        // The list view has no expressions, so it is found by id and placed in slot 1; the root is
        // slot 0.
        sViewsWithIds.put(R.id.listView, 1);
    }

    public RecyclerListBinding2(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 0 means no observable fields. The base constructor receives the RecyclerView from
        // slot 1.
        super(bindings, root, 0, (RecyclerView) bindings1[1]);
        this.rootLayout = (FrameLayout) bindings1[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, which keeps hasPendingBindings
        // false until the next invalidateAll.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
