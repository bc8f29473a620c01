/*
 * Binds a month selection screen with back and next buttons, a pager, and three included layouts:
 * a toolbar, a bottom tool bar and a tips text frame. When the view model is set, each button's
 * visibility follows the selected index against the month count. The view model's state holder
 * goes to the toolbar and its request helper to the bottom tool bar. A full rebind attaches click
 * listeners, colored touch effects and the tips text. Each pass flushes the three children after
 * the parent's values are set, and taps are routed through onIndexedClick to events on the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel;

public class StartMonthSelectBinding2 extends StartMonthSelectBinding implements IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bits are 1 for the bottom tool bar child, 2 for the toolbar child, 4 for the view model and
     * 8 for a full rebind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final LinearLayout tipsContainer;
    @Nullable
    public final TextFrameBinding tipsLayout;
    @NonNull
    public final ImageButton nextButton;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public StartMonthSelectBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, viewIds));
    }

    private StartMonthSelectBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are two observed local fields, 0 for the bottom tool bar child and 1 for the
        // toolbar child; the tips child is not observed.
        super(dataBindingComponent, view, 2, (ImageButton) bindings[2], (BottomToolBarBinding) bindings[6], (View) bindings[8], (ViewPager) bindings[7], (ToolbarMainBinding) bindings[4]);
        this.backButton.setTag(null);
        ViewDataBinding header = this.headerBinding;
        if (header != null) {
            header.mContainingBinding = this;
        }
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tipsContainer = (LinearLayout) bindings[1];
        this.tipsContainer.setTag(null);
        // The tips child is set as a containing binding like the other children, so its rebind
        // requests go through this binding.
        this.tipsLayout = (TextFrameBinding) bindings[5];
        if (this.tipsLayout != null) {
            this.tipsLayout.mContainingBinding = this;
        }
        this.nextButton = (ImageButton) bindings[3];
        this.nextButton.setTag(null);
        ViewDataBinding state = this.loadingBinding;
        if (state != null) {
            state.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // The back button's listener uses index 1 and the next button's listener uses index 2.
        this.mCallback3 = new IndexedClickListener(this, 1);
        this.mCallback4 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable StartMonthSelectViewModel startMonthSelectViewModel) {
        this.viewModel = startMonthSelectViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int i, View view) {
        // Index 1 (back button listener) sets the confirm event to null, and index 2 (next button
        // listener) sets the dismiss event to null. Other indices and a missing view model do
        // nothing.
        if (i != 1) {
            if (i == 2) {
                StartMonthSelectViewModel startMonthSelectViewModel = this.viewModel;
                if (startMonthSelectViewModel != null) {
                    startMonthSelectViewModel.getDismissEvent().setValue(null);
                }
            }
        } else {
            StartMonthSelectViewModel startMonthSelectViewModel = this.viewModel;
            if (startMonthSelectViewModel != null) {
                startMonthSelectViewModel.getConfirmEvent().setValue(null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeStateBinding((BottomToolBarBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return this.onChangeHeaderBinding((ToolbarMainBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isLastPage;
        ScreenState requestHelper;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StartMonthSelectViewModel startMonthSelectViewModel = this.viewModel;
        ConfirmDialogState stateHolder = null;
        boolean isFirstPage = false;
        // Mask 12 is non-zero for a new view model (4) or a full rebind (8). Without a view model,
        // both flags stay false and the children get null.
        if ((dirtyFlags & 12) != 0 && startMonthSelectViewModel != null) {
            // Last page means a date is selected and the index equals monthCount - 1: with 12
            // months, index 11 gives true. Index 0 gives the first-page flag instead.
            isLastPage = startMonthSelectViewModel.getSelectedDate().getValue() != null && startMonthSelectViewModel.getSelectedIndex() == startMonthSelectViewModel.getMonthCount() - 1;
            if (startMonthSelectViewModel.getSelectedDate().getValue() != null && startMonthSelectViewModel.getSelectedIndex() == 0) {
                isFirstPage = true;
            }
            requestHelper = startMonthSelectViewModel.requestHelper;
            stateHolder = startMonthSelectViewModel.stateHolder;
        } else {
            requestHelper = null;
            isLastPage = false;
        }
        if ((dirtyFlags & 12) != 0) {
            // With no selected date, both flags are false whatever the index is.
            BindingAdapters.setInvisible(this.backButton, isFirstPage);
            this.headerBinding.setState(stateHolder);
            BindingAdapters.setInvisible(this.nextButton, isLastPage);
            this.loadingBinding.setModel(requestHelper);
        }
        // Listeners, touch effects with the highlight color, and the tips text are set only on a
        // full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.backButton.setOnClickListener(this.mCallback3);
            BindingAdapters.setTouchEffectWithColor(this.backButton, EffectType.Color, getColorFromResource(this.backButton, R.color.highlight_dark_color));
            this.tipsLayout.setText(mRoot.getResources().getString(R.string.start_month_select_when_month_message));
            this.nextButton.setOnClickListener(this.mCallback4);
            BindingAdapters.setTouchEffectWithColor(this.nextButton, EffectType.Color, getColorFromResource(this.nextButton, R.color.highlight_dark_color));
        }
        // All three children are flushed on every pass, including the unobserved tips child.
        this.loadingBinding.executePendingBindings();
        this.tipsLayout.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes this binding pending.
        if (this.loadingBinding.hasPendingBindings()) {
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

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Each child is invalidated with this binding so that a full rebind reaches all of them.
        this.loadingBinding.invalidateAll();
        this.tipsLayout.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reacts only to field id 0. Returning true makes the framework request a rebind, with bit 2
     * set.
     */
    private boolean onChangeHeaderBinding(ToolbarMainBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same as for the toolbar child, but sets bit 1.
     */
    private boolean onChangeStateBinding(BottomToolBarBinding stateBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // There are nine slots. toolbar_main at 4 and bottom_tool_bar at 6 are included in the
        // root (0), and tips_layout at 5 in the tips container (1). The list view (7) and center
        // point (8) are found by view id.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{4, 6}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        layouts.setIncludes(1, new String[]{"tips_layout"}, new int[]{5}, new int[]{R.layout.tips_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.listView, 7);
        viewIds.put(R.id.centerPoint, 8);
    }
}
