/*
 * Binds the calendar preview screen. It maps the inflated tree and three included layouts into
 * fields. On each pass it feeds the view model's state holder to the bottom toolbar, its request
 * helper to the main toolbar and a fixed message to the tips layout, and it sets the tab strip's
 * visibility. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * reads and clears the bits, updates views, then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel;

public class CalendarPreviewBindingImpl extends CalendarPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: the root at slot 0 includes toolbar_main in slot 3 and
        // bottom_tool_bar in slot 5. The LinearLayout at slot 1 includes tips_layout in slot 4,
        // and the viewPager id takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"},
            new int[] {3, 5},
            new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sIncludes.setIncludes(1, new String[]{"tips_layout"},
            new int[] {4},
            new int[] {R.layout.tips_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    // views
    public final LinearLayout container2;
    public final TextFrameBinding tipsBindingHolder;

    /**
     * Bits: 0x1 means toolbarBinding changed, 0x2 tipsBinding changed, 0x4 a new view model and
     * 0x8 a full refresh. 0x10 and 0x20 are set only inside a pass. All bits stay set until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public CalendarPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CalendarPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed; onFieldChange maps slot 0 to toolbarBinding and slot 1 to
        // tipsBinding.
        super(bindingComponent, root, 2,
                (BottomToolBarBinding) bindings[5],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[2],
                (ToolbarMainBinding) bindings[3],
                (ViewPager) bindings[6]);
        // Registers the included binding as a child, so its rebinds run inside this binding's
        // passes.
        setContainedBinding(this.toolbarBinding);
        this.container2 = (LinearLayout) bindings[1];
        this.container2.setTag(null);
        this.tipsBindingHolder = (TextFrameBinding) bindings[4];
        setContainedBinding(this.tipsBindingHolder);
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        setContainedBinding(this.tipsBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CalendarPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarPreviewViewModel viewModel = this.viewModel;
        ScreenState viewModelToolbarMainViewModel = null;
        ConfirmDialogState viewModelBottomToolBarViewModel = null;
        int viewModelDesignCount = 0;
        boolean viewModelIsDesignOne = false;
        boolean tabLayoutVisible = false;
        // Mask 0xc covers a new view model and a full refresh. With a null view model the helper,
        // the state and the design count keep their defaults of null, null and 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelToolbarMainViewModel = viewModel.requestHelper;
                viewModelDesignCount = viewModel.getDesignCount();
                viewModelBottomToolBarViewModel = viewModel.stateHolder;
            }
            viewModelIsDesignOne = viewModelDesignCount == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModelIsDesignOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x10 is set above only when the count is not 1, so this is true just for a count of 0.
        boolean viewModelIsDesignZero = (dirtyFlags & 0x10L) != 0 && viewModelDesignCount == 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // the tabs are shown for a design count of 1 or 0
            tabLayoutVisible = viewModelIsDesignOne ? true : viewModelIsDesignZero;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setState(viewModelBottomToolBarViewModel);
            BindingAdapters.setVisible(this.tabLayout, tabLayoutVisible);
            this.tipsBinding.setModel(viewModelToolbarMainViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The tips text comes from a string resource and does not depend on the view model, so
            // it is set only on a full refresh.
            this.tipsBindingHolder.setText(getRoot().getResources().getString(R.string.calendar_preview_last_confirm_design_message));
        }
        // The children run after the values above were pushed into them, so they show those values
        // in this same pass.
        executeBindingsOn(this.tipsBinding);
        executeBindingsOn(this.tipsBindingHolder);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the whole screen.
        if (tipsBinding.hasPendingBindings()) {
            return true;
        }
        if (tipsBindingHolder.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each included binding is invalidated too, so the next pass redraws the whole tree.
            dirtyFlags = 0x8L;
        }
        tipsBinding.invalidateAll();
        tipsBindingHolder.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeTipsBinding((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(BottomToolBarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Returns true to report the change as handled. Bit 0x1 lies outside the 0xc
                    // and 0x8 masks, so no view of this binding is recomputed for it.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipsBinding(ToolbarMainBinding TipsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Handles tipsBinding the same way, with bit 0x2.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
