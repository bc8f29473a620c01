/*
 * Binds a screen that hosts two included layouts, a toolbar_main and a bottom_tool_bar, to a view
 * model. setViewModel stores the model, and executeBindings passes its stateHolder to the bottom
 * bar binding and its requestHelper to the toolbar binding. Dirty bits share one mask under the
 * instance lock: 1 and 2 record changes reported by the includes, 4 a new view model and 8 a full
 * invalidation. Lifecycle owner, invalidation, pending checks and binding execution are all
 * forwarded to both includes, so they stay in step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;

public class FenneTroBinding9 extends FenneTroBinding8 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // Four binding slots: the root at 0 holds the two includes at slots 1 and 2, and slot 3 is
        // the contents layout found by its id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes((int) 0, new String[]{
                "toolbar_main",
                "bottom_tool_bar"},
                new int[]{
                        1,
                        2}, new int[]{
                        R.layout.toolbar_main,
                        R.layout.bottom_tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put((int) R.id.contentsLayout, (int) 3);
    }


    public FenneTroBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private FenneTroBinding9(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares two local field ids, the ones onFieldChange dispatches for the two includes.
        super(bindingComponent, view, 2, (BottomToolBarBinding) bindings[2], (FrameLayout) bindings[3]
                , (ToolbarMainBinding) bindings[1]
        );
        dirtyFlags = -1L;


        // Attaching each include as a contained binding makes its rebinds run through this parent
        // binding.
        if (quantityButtons != null) {
            setContainedBinding(quantityButtons);
        }
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag((Object) null);

        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Both includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        includedLayout.setLifecycleOwner(owner);
        quantityButtons.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(FenneTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 marks a new view model; executeBindings tests it through mask 12.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        ScreenState requestHelper = null;
        ConfirmDialogState stateHolder = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        // Mask 12 is bit 4 or bit 8. After setViewModel the mask is 4, and 4 & 12 = 4, so both
        // includes receive new values; a mask of only 1 or 2 from an include change skips this
        // step.
        boolean viewModelChanged = ((dirtyFlags & 12) != 0);
        if (viewModelChanged) {
            // A null view model sends null to both includes.
            if (viewModel != null) {
                stateHolder = viewModel.stateHolder;
                requestHelper = viewModel.requestHelper;
            }
        }
        if (viewModelChanged) {
            quantityButtons.setState(stateHolder);
            includedLayout.setModel(requestHelper);
        }
        // The includes flush their own pending work on every pass, even when this binding pushed
        // nothing to them.
        this.includedLayout.executePendingBindings();
        this.quantityButtons.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this mask is non-zero or either include still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (quantityButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a full invalidation replaces any pending bits; bit 8
            // then passes mask 12 like a new view model.
            dirtyFlags = 8L;
        }
        includedLayout.invalidateAll();
        quantityButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object slot, int changeId) {
        // Index 0 belongs to the bottom tool bar and index 1 to the toolbar, matching the casts;
        // any other index is ignored.
        switch (index) {
            case 0:
                return onChangeQuantityButtons((BottomToolBarBinding) slot, changeId);
            case 1:
                return onChangeIncludedLayout((ToolbarMainBinding) slot, changeId);
            default:
                return false;
        }
    }

    private boolean onChangeQuantityButtons(BottomToolBarBinding binding, int index) {
        boolean changed;
        // Only change id 0 marks the parent dirty; any other id returns false.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeIncludedLayout(ToolbarMainBinding binding, int index) {
        boolean changed;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }
}
