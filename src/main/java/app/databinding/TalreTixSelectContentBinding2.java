/*
 * Binds the content selection screen: a constraint layout root that includes a main toolbar and a
 * bottom tool bar, plus an image view and a linear layout list container found by id. Setting the
 * view model marks bit 4. A rebind then hands its stateHolder to the toolbar binding and its
 * requestHelper to the bottom bar binding before flushing both. Bits 1 and 2 come from
 * onFieldChange and bit 8 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel;

public class TalreTixSelectContentBinding2 extends TalreTixSelectContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // There are five slots. The root (0) includes the toolbar at 1 and the bottom bar at 2,
        // and slots 3 and 4 are the background image and the content list layout, both found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_select_mitenemother_bg_upgrade, 3);
        sViewsWithIds.put(R.id.contentListLayout, 4);
    }

    public TalreTixSelectContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TalreTixSelectContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by position into the base constructor; 2 is the count of observed local fields
        // that onFieldChange can report.
        super(bindingComponent, root, 2, (BottomToolBarBinding) bindings[2], (LinearLayout) bindings[4], (ImageView) bindings[3], (ToolbarMainBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding viewDataBinding2 = this.bottomBarBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        // Overrides the -1 above with bit 8 and invalidates both children before asking for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBarBinding.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TalreTixSelectContentViewModel viewModel) {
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
        // Both values are read only under mask 12 with a view model present; otherwise null goes
        // to the children, which is how a cleared view model empties them.
        if (j != 0 && vm != null) {
            state = vm.stateHolder;
            model = vm.requestHelper;
        } else {
            model = null;
        }
        if (j != 0) {
            this.toolbarBinding.setState(state);
            this.bottomBarBinding.setModel(model);
        }
        // Both are flushed on every pass, so the children's own dirty work is applied in the same
        // pass as this one.
        this.bottomBarBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: own bits first, then the bottom bar, then the toolbar.
        return this.bottomBarBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.bottomBarBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // Local fields 0 and 1 map to bits 1 and 2, and only for field id 0. Any other combination
        // returns false, so no rebind is asked for.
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
