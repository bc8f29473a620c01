/*
 * Binds a notices screen, handing its arrow view, root layout, header text and recycler view to
 * the superclass, with no bound expressions. The view model setter only stores the reference, and
 * executeBindings just clears the dirty flags, so a binding pass changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesViewModel;

public class PersonalNoticesBinding2 extends PersonalNoticesBinding {

    /**
     * All three views are found by id: arrowView at slot 1, header at 2 and noticesRecyclerView at
     * 3, with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.arrowView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.noticesRecyclerView, 3);
    }

    public PersonalNoticesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind all needed views (binding, includes and children views), and binding parent view (root)
        // total = number of views + number of includes (all of them, including merge include) + 1 for root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 3 + 0 + 1, null, sViewsWithIds));
    }

    private PersonalNoticesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (RecyclerView) bindings[3]);

        // set root layout view
        this.rootLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable PersonalNoticesViewModel viewModel) {
        // Sets no dirty bit and requests no rebind; nothing in executeBindings reads the view
        // model.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
