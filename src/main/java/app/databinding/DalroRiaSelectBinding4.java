/*
 * Binds the Dalro Ria select screen: a root ConstraintLayout holding a toolbar_main include, a
 * bottom_tool_bar include, a TabLayout and a ViewPager. setViewModel and invalidateAll raise bits
 * in dirtyFlags under the binding's lock and request a rebind. executeBindings takes and clears
 * those bits. When the view-model bit or the full-invalidate bit is set, it pushes the view
 * model's stateHolder and requestHelper into the two includes, and it then flushes both includes.
 * onFieldChange marks an include's bit when that include reports a change, and hasPendingBindings
 * checks this binding's bits before asking each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;

public class DalroRiaSelectBinding4 extends DalroRiaSelectBinding3 {
    /**
     * Five bound views: slot 0 is the root, slots 1 and 2 are the included layouts, and slots 3
     * and 4 are the views with ids listed below, and mapBindings fills objArr in this order.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 1 for the BottomToolBarBinding include changing, 2 for the ToolbarMainBinding
     * include changing, 4 for the view model being set, and 8 for a full invalidate.
     */
    public long dirtyFlags;

    static {
        // On the root (index 0), toolbar_main goes to slot 1 and bottom_tool_bar to slot 2, which
        // is why the constructor casts objArr[1] and objArr[2] to those bindings.
        includes.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.viewPager, 4);
    }

    public DalroRiaSelectBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private DalroRiaSelectBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observed local fields. Id 0 is the BottomToolBarBinding from
        // objArr[2] and id 1 is the ToolbarMainBinding from objArr[1], matching onFieldChange.
        super(dataBindingComponent, view, 2, (BottomToolBarBinding) objArr[2], (TabLayout) objArr[3], (ToolbarMainBinding) objArr[1], (ViewPager) objArr[4]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with 8 alone.
        this.dirtyFlags = -1L;
        // link the included layouts back to this binding
        ViewDataBinding toolbarBinding = this.includedToolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        ViewDataBinding emptyBinding = this.includedEmpty;
        if (emptyBinding != null) {
            emptyBinding.mContainingBinding = this;
        }
        // Tagging the root with R.id.dataBinding lets this binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind through the 8 bit.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes are used here without a null check, so both slots must be filled by the
        // time a lifecycle owner is set.
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(DalroRiaSelectViewModel dalroRiaSelectViewModel) {
        this.viewModel = dalroRiaSelectViewModel;
        // The bit is raised under the same lock that executeBindings uses to read and clear the
        // flags, so a change made while a bind runs is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Observers of this binding hear about the new variable before the rebind is requested.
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
        ConfirmDialogState confirmDialogState = null;
        // 12 masks bit 4 (view model set) and bit 8 (full invalidate). After setViewModel the
        // flags hold 4, and 4 & 12 = 4, so the includes get new values. If only an include
        // changed, the flags hold 1 or 2, and 1 & 12 = 0, so their values are left alone.
        long j2 = 12 & j;
        ScreenState screenState;
        // When the mask matches but there is no view model, both locals stay null and the includes
        // are given null.
        if (j2 != 0 && baseViewModel != null) {
            confirmDialogState = baseViewModel.stateHolder;
            screenState = baseViewModel.requestHelper;
        } else {
            screenState = null;
        }
        if (j2 != 0) {
            this.includedToolbar.setState(confirmDialogState);
            this.includedEmpty.setModel(screenState);
        }
        // The includes are flushed on every pass, whatever bits were set, so their own pending
        // changes are bound along with this one.
        this.includedEmpty.executePendingBindings();
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, under the lock, and the includes are asked
        // only when nothing is pending here.
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped, and the 8 bit alone
            // makes the next executeBindings push both include values.
            this.dirtyFlags = 8;
        }
        this.includedEmpty.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the BottomToolBarBinding include and 1 is the ToolbarMainBinding
        // include, and any other id is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeIncludedEmpty((ToolbarMainBinding) obj, i2);
        } else {
            return onChangeIncludedToolbar((BottomToolBarBinding) obj, i2);
        }
    }

    private boolean onChangeIncludedToolbar(BottomToolBarBinding toolbarMainBinding2, int i) {
        // Only a change reported with id 0 marks bit 1. Any other id returns false, so no rebind
        // is requested for it.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludedEmpty(ToolbarMainBinding toolbarMainBinding, int i) {
        // Follows the same rule as the method above, but marks bit 2 for the toolbar_main include.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
