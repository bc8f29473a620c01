/*
 * Binds the order history screen: a root LinearLayout with a toolbar_main include and a
 * RecyclerView. Dirty bits are 1 for the include changing, 2 for the view model being set and 4
 * for a full invalidate. setViewModel and invalidateAll raise these bits under the binding's lock
 * and request a rebind. executeBindings takes and clears them, hands the view model's
 * requestHelper to the include when bit 2 or bit 4 is set, and then flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel;

public class OrderHistoryBinding2 extends OrderHistoryBinding {
    /**
     * Three bound views: the root at slot 0, the include at slot 1 and the list at slot 2, in the
     * order that mapBindings fills objArr.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout mboundView0;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listView, 2);
    }

    public OrderHistoryBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds));
    }

    private OrderHistoryBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 1 is the count of observed local fields, and id 0 is the toolbar_main include, matching
        // onFieldChange.
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[2], (ToolbarMainBinding) objArr[1]);
        // This value is overwritten with 4 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding emptyBinding = this.includedEmpty;
        if (emptyBinding != null) {
            emptyBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is used without a null check, so it must be present by the time a lifecycle
        // owner is set.
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OrderHistoryViewModel orderHistoryViewModel) {
        this.viewModel = orderHistoryViewModel;
        synchronized (this) {
            // The bit is raised under the same lock that executeBindings uses to clear the flags,
            // so a change made during a bind is kept for the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        ScreenState screenState = null;
        // 6 masks bits 2 and 4. After setViewModel the flags hold 2, and 2 & 6 = 2, so the include
        // gets requestHelper. After an include change alone they hold 1, and 1 & 6 = 0, so
        // setModel is skipped.
        long j2 = j & 6;
        // With no view model the local stays null, so the include is given null.
        if (j2 != 0 && baseViewModel != null) {
            screenState = baseViewModel.requestHelper;
        }
        if (j2 != 0) {
            this.includedEmpty.setModel(screenState);
        }
        // This runs on every pass, so the include's own pending changes are bound too.
        this.includedEmpty.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding has no bits set.
        return this.includedEmpty.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so any earlier bits are replaced by the full-invalidate bit.
            this.dirtyFlags = 4;
        }
        this.includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludedEmpty((ToolbarMainBinding) obj, i2);
    }

    private boolean onChangeIncludedEmpty(ToolbarMainBinding toolbarMainBinding, int i) {
        // Only id 0 marks bit 1. Other ids return false, so no rebind is requested for them.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
