/*
 * Concrete binding for a back-design selection screen that wires a list, a bottom toolbar include,
 * a top toolbar_main include and a tips_layout include to a view model. The view model's
 * stateHolder goes to the bottom bar, its requestHelper goes to the top toolbar, and the tips text
 * comes from a string resource. setViewModel and invalidateAll mark bits in dirtyFlags.
 * executeBindings then pushes the values and flushes all three includes, which are also
 * invalidated and checked for pending work along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;

public class WelriDorSelectBinding2 extends WelriDorSelectBinding {
    /**
     * Six slots: the root (0) includes toolbar_main at 2 and bottom_tool_bar at 4, and the
     * LinearLayout at 1 includes tips_layout at 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list view is found by id and placed in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1: bottom bar binding changed; bit 2: top toolbar binding changed; bit 4: view model
     * set; bit 8: full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final LinearLayout bottomBarLayout;
    public final TextFrameBinding tipsLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{2, 4}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sIncludes.setIncludes(1, new String[]{"tips_layout"}, new int[]{3}, new int[]{R.layout.tips_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.listView, 5);
    }

    public WelriDorSelectBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private WelriDorSelectBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches ids 0 and 1 handled in onFieldChange.
        super(dataBindingComponent, view, 2, (BottomToolBarBinding) bindings[4], (RecyclerView) bindings[5], (ToolbarMainBinding) bindings[2]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.headerBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.bottomBarLayout = linearLayout;
        linearLayout.setTag((Object) null);
        TextFrameBinding textFrameBinding = (TextFrameBinding) bindings[3];
        this.tipsLayout = textFrameBinding;
        // The tips include is kept as a field here and linked like the other two includes, so its
        // rebind requests route through this binding.
        setContainedBinding(textFrameBinding);
        setContainedBinding(this.emptyBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeEmptyBinding(ToolbarMainBinding toolbarMainBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(BottomToolBarBinding toolbarMainBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        ConfirmDialogState confirmDialogState;
        ScreenState screenState;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is typed BaseViewModel, so only stateHolder and requestHelper are read from
        // it.
        BaseViewModel baseViewModel = this.viewModel;
        // Mask 12 is bit 4 or 8; with no view model, null is still passed to both includes.
        if ((dirty & 12) == 0 || baseViewModel == null) {
            confirmDialogState = null;
            screenState = null;
        } else {
            confirmDialogState = baseViewModel.stateHolder;
            screenState = baseViewModel.requestHelper;
        }
        if ((12 & dirty) != 0) {
            this.headerBinding.setState(confirmDialogState);
            this.emptyBinding.setModel(screenState);
        }
        // Bit 8 is only set by invalidateAll, so the static tip text is bound once.
        if ((dirty & 8) != 0) {
            this.tipsLayout.setText(getRoot().getResources().getString(R.string.calendar_back_design_select_message));
        }
        // All three includes are flushed on every pass, so their own pending changes apply even
        // when no bit here is set.
        this.emptyBinding.executePendingBindings();
        this.tipsLayout.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for this binding.
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tipsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone enters every branch, since mask 12 includes it and the tip text block
            // checks it directly.
            this.dirtyFlags = 8;
        }
        this.emptyBinding.invalidateAll();
        this.tipsLayout.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the bottom bar binding and 1 is the top toolbar binding. Their
        // whole-object changes set bits 1 and 2, which no mask in executeBindings reads, so that
        // pass only flushes the includes.
        if (localFieldId == 0) {
            return onChangeHeaderBinding((BottomToolBarBinding) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeEmptyBinding((ToolbarMainBinding) obj, fieldId);
    }

    @Override
    public void setViewModel(WelriDorSelectViewModel welriDorSelectViewModel) {
        // Bit 4 makes the next pass re-read both states; the tip text is not rebound, because that
        // needs bit 8.
        this.viewModel = welriDorSelectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }
}
