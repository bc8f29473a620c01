/*
 * Binds a calendar edit view model onto an outer frame layout that wraps a CalendarLayoutView, and
 * turns taps on that frame into a selection reset. The view model is handed down to the layout's
 * own binding and to every frame in its frame list. Setters and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind; executeBindings later takes and clears those
 * bits in one step and does only the matching work. Bit 2 marks a new view model and bit 4 a full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.calendaredit.EditSelectionMode;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel;
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView;

public class CalendarEditBinding4 extends CalendarEditBinding3 implements IndexedClickListener.IndexedClickHandler {

    /**
     * Outer frame from slot 0 of the mapped views; it is the view that carries the reset click
     * listener.
     */
    public final FrameLayout mboundView0;
    public long mDirtyFlags;

    /**
     * Click listener that reports index 1 back to onIndexedClick; it is created once and attached
     * only on full invalidation.
     */
    public final View.OnClickListener mCallback1;

    public CalendarEditBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CalendarEditBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CalendarLayoutView) bindings[1]);
        this.mDirtyFlags = -1;
        this.calendarLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Replaces the -1 set above with 4, so the first executeBindings does both the view model
        // hand-off and the click wiring.
        invalidateAll();
    }

    @Override
    public void setViewModel(CalendarEditViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        CalendarEditViewModel state = this.viewModel;
        if (state != null) {
            EditSelectionMode mode = state.getSelectionState().getValue();
            // The selected asset index is cleared first only in the selection mode whose ordinal
            // is 1; any other mode, or a null one, goes straight to resetSelection. A null view
            // model makes the tap do nothing.
            if (mode != null && mode.ordinal() == 1) {
                state.getSelectedAssetIndex().setValue(null);
            }
            state.resetSelection();
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CalendarEditViewModel calendarEditViewModel = this.viewModel;
        // Mask 6 matches a new view model (2) or a full invalidation (4). The null checks throw on
        // a null view model, so one must be set before this pass runs.
        if ((j & 6) != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.calendarLayout, "$this$bindSetCalendarFrameLayoutViewClickListener");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarEditViewModel, "listener");
            this.calendarLayout.getBinding().setViewModel(calendarEditViewModel);
            for (CalendarLayoutView.CalendarFrameView binding : this.calendarLayout.getFrameLayoutList()) {
                binding.getFrameBinding().setViewModel(calendarEditViewModel);
            }
        }
        // The listener object never changes, so it is attached only on full invalidation and not
        // on every view model change.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
