/*
 * Binds the product category selection screen: a constraint layout root that includes a main
 * toolbar and a bottom tool bar, with a recycler view looked up by id. Only the view model is
 * bound. On a rebind its stateHolder goes to the toolbar binding and its requestHelper to the
 * bottom bar binding, and both children are then flushed. Dirty bits are 1 and 2 for observed
 * fields, 4 for the view model and 8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectViewModel;

public class ProductCategorySelectBinding2 extends ProductCategorySelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // There are four slots. The root (0) includes the toolbar at 1 and the bottom bar at 2,
        // and slot 3 is the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 3);
    }

    public ProductCategorySelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductCategorySelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed local fields onFieldChange may report.
        super(bindingComponent, root, 2, (BottomToolBarBinding) bindings[2], (RecyclerView) bindings[3], (ToolbarMainBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding viewDataBinding2 = this.bottomBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 8 and invalidates both children, so the first rebind hands
        // the view model's values down.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProductCategorySelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel vm = this.viewModel;
        ConfirmDialogState state = null;
        // rebind when the view model changed or everything was invalidated
        long j = dirtyFlags & 12;
        ScreenState model;
        // A null view model gives null to both children. For instance, flags of 4 with no view
        // model still clear the toolbar state and the bottom bar model.
        if (j != 0 && vm != null) {
            state = vm.stateHolder;
            model = vm.requestHelper;
        } else {
            model = null;
        }
        if (j != 0) {
            this.toolbarBinding.setState(state);
            this.bottomBinding.setModel(model);
        }
        // Both children flush on every pass, whether or not bit 4 or 8 was set.
        this.bottomBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: own bits are checked first, then the bottom bar, then the toolbar.
        return this.bottomBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.bottomBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // Field id 0 on local field 0 or 1 sets bit 1 or 2. Those bits lie outside mask 12, so
        // they only cause a pass that flushes the children.
        if (index == 0) {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (index != 1) {
            return false;
        } else {
            if (i != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }
}
