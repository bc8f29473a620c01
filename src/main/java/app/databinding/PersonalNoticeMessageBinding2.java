/*
 * Concrete binding for a personal notice screen that fills a title TextView and a message TextView
 * from a PersonalNoticeMessageViewModel and passes its requestHelper state to an included
 * toolbar_main binding. setViewModel and invalidateAll set bits in dirtyFlags, and executeBindings
 * reads title, body and screen state whenever bit 2 or 4 is set. These values come from plain
 * getters and are not observed, so later changes inside the view model show only after
 * setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageViewModel;

public class PersonalNoticeMessageBinding2 extends PersonalNoticeMessageBinding {
    /**
     * Five slots: root 0, title 1, message 2, the toolbar_main include 3 and the scroll view 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1: included binding changed; bit 2: view model set; bit 4: full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView messageView;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{3}, new int[]{R.layout.toolbar_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 4);
    }

    public PersonalNoticeMessageBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PersonalNoticeMessageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed id 0 that onFieldChange
        // handles for the included binding.
        super(dataBindingComponent, view, 1, (ScrollView) bindings[4], (ToolbarMainBinding) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[2];
        this.messageView = textView2;
        textView2.setTag((Object) null);
        // Links the included binding so its rebind requests route through this one.
        setContainedBinding(this.emptyBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeEmptyBinding(ToolbarMainBinding toolbarMainBinding, int fieldId) {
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
        String title;
        String body;
        ScreenState screenState;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalNoticeMessageViewModel personalNoticeMessageViewModel = this.viewModel;
        String bodyValue = null;
        // Mask 6 is bit 2 or 4. With no view model, all three values stay null and are still
        // pushed, which empties both texts and passes null to the included binding.
        if ((dirty & 6) == 0 || personalNoticeMessageViewModel == null) {
            screenState = null;
            body = null;
            title = null;
        } else {
            bodyValue = personalNoticeMessageViewModel.getBody();
            screenState = personalNoticeMessageViewModel.requestHelper;
            title = personalNoticeMessageViewModel.getTitle();
            body = bodyValue;
        }
        if ((dirty & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, body);
            this.emptyBinding.setModel(screenState);
        }
        // The included binding is flushed on every pass, even when no bit here was set.
        this.emptyBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone enters every branch, since mask 6 includes it.
            this.dirtyFlags = 4;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0 is observed. Its whole-object change sets bit 1, which no mask in
        // executeBindings reads, so that pass only flushes the included binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyBinding((ToolbarMainBinding) obj, fieldId);
    }

    @Override
    public void setViewModel(PersonalNoticeMessageViewModel personalNoticeMessageViewModel) {
        this.viewModel = personalNoticeMessageViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read title, body and screen state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }
}
