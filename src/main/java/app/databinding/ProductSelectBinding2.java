/*
 * Binds the product-select layout's two included bars to a view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads the view
 * model's stateHolder and requestHelper, hands them to headerBinding and stateBinding, then
 * flushes both. No view of this layout itself receives a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel;

public class ProductSelectBinding2 extends ProductSelectBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 and 2 are observed field ids 0 and 1, 4 is viewModel and 8 a full
     * invalidation. The initial -1 is replaced with 8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = fVar;
        // toolbar_main and bottom_tool_bar fill slots 1 and 2 of the 8-slot view array; slots 3 to
        // 7 are plain views with ids.
        fVar.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.taxonTabLayout, 3);
        sparseIntArray.put(R.id.taxonBorderLine, 4);
        sparseIntArray.put(R.id.linearLayout, 5);
        sparseIntArray.put(R.id.tabLayout, 6);
        sparseIntArray.put(R.id.viewPager, 7);
    }

    public ProductSelectBinding2(androidx.databinding.DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        ConfirmDialogState confirmDialogState;
        ScreenState screenState;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        // 12 is viewModel (4) or invalidation (8). A null view model passes null to both included
        // bindings instead of leaving the old models in place.
        if ((j & 12) == 0 || baseViewModel == null) {
            confirmDialogState = null;
            screenState = null;
        } else {
            ConfirmDialogState confirmDialogState2 = baseViewModel.stateHolder;
            screenState = baseViewModel.requestHelper;
            confirmDialogState = confirmDialogState2;
        }
        if ((j & 12) != 0) {
            this.headerBinding.setState(confirmDialogState);
            this.stateBinding.setModel(screenState);
        }
        // Included bindings run after their new models are set, so they bind them in this same
        // pass.
        this.stateBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the children's pending work, so a flush from above reaches them too.
        return this.stateBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which the 12 mask contains, so the next pass rebinds both included models
            // whatever bits were dropped.
            this.mDirtyFlags = 8L;
        }
        this.stateBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the included binding that changed.
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field i sets bit 1 << i for ids 0 and 1, and only for whole-value changes (property id
        // 0).
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i != 1) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setViewModel(ProductSelectViewModel productSelectViewModel) {
        // The argument is stored in a BaseViewModel field, from which executeBindings reads only
        // stateHolder and requestHelper.
        this.viewModel = productSelectViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    private ProductSelectBinding2(androidx.databinding.DataBindingComponent fVar, View view, Object[] objArr) {
        // Mapped slots become included bindings and views for the superclass; 2 is the number of
        // observable field slots.
        super(fVar, view, 2, (BottomToolBarBinding) objArr[2], (LinearLayout) objArr[5], (TabLayout) objArr[6], (View) objArr[4], (TabLayout) objArr[3], (ToolbarMainBinding) objArr[1], (ViewPager) objArr[7]);
        BottomToolBarBinding toolbarMainBinding2 = this.headerBinding;
        if (toolbarMainBinding2 != null) {
            setContainedBinding(toolbarMainBinding2);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ToolbarMainBinding toolbarMainBinding = this.stateBinding;
        if (toolbarMainBinding != null) {
            setContainedBinding(toolbarMainBinding);
        }
        // Stores this binding on the root view so it can be found from the view. invalidateAll
        // then schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
