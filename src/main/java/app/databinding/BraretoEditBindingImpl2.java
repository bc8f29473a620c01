/*
 * Pushes an edit view model down into a layout view and each of its frame views, and sends clicks
 * on the root layout back to that view model. setViewModel sets dirty bit 2 and invalidateAll sets
 * bit 4. executeBindings takes a snapshot of the bits, clears them under the lock, and does only
 * the work that matches. Clicks come back through onIndexedClick, which may fire a step reset
 * event before it calls onLayoutClick.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import java.util.Iterator;

import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;

public class BraretoEditBindingImpl2 extends BraretoEditBinding2 implements IndexedClickListener.IndexedClickHandler {
    /**
     * Pending-work bit mask: 2 means the view model changed and 4 means a full rebind. The -1 set
     * in the constructor is overwritten with 4 by invalidateAll before any pass runs.
     */
    public long mDirtyFlags;
    /**
     * Created once with index 1, and attached to the root only on a full rebind; it forwards to
     * onIndexedClick.
     */
    public final View.OnClickListener rootClickListener;
    public final FrameLayout rootLayout;

    public BraretoEditBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: slot 0 is the FrameLayout root and slot 1 is the layout view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private BraretoEditBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, view, 0, (BraretoLayoutView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.rootClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share the lock so that a setter racing with this pass sets its
        // bit for the next pass instead of having it cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BraretoEditViewModel braretoEditViewModel = this.viewModel;
        // Bit 4 comes only from invalidateAll, so the listener is attached once per full rebind
        // rather than on every view model change.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        // Mask 6 is 2|4, so this runs for a new view model or a full rebind; a null view model is
        // pushed down as null.
        if ((dirtyFlags & 6) != 0) {
            // the view model is the click listener of the layout and of every frame in it
            BraretoLayoutView layoutView = this.layoutView;
            layoutView.getBinding().setViewModel(braretoEditViewModel);
            // Only frames present in the list at this moment receive the view model; frames added
            // later get it on the next pass that matches mask 6.
            Iterator<BraretoLayoutView.BraretoFrameView> iterator = layoutView.getFrameLayoutList().iterator();
            while (iterator.hasNext()) {
                iterator.next().getFrameBinding().setBrareToState(braretoEditViewModel);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields are observed.
        return false;
    }

    @Override
    public void setViewModel(BraretoEditViewModel braretoEditViewModel) {
        this.viewModel = braretoEditViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the time a setter or invalidateAll sets a bit until executeBindings
            // clears the mask.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int index, View view) {
        BraretoEditViewModel braretoEditViewModel = this.viewModel;
        boolean hasViewModel = true;
        // With no view model the click is dropped.
        if (braretoEditViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            EditStep step = braretoEditViewModel.editStep.getValue();
            // ordinal 1 is the second declared EditStep constant; in that step a null reset event
            // is posted before the layout click is handled.
            if (step != null && step.ordinal() == 1) {
                braretoEditViewModel.stepResetEvent.setValue(null);
            }
            braretoEditViewModel.onLayoutClick();
        }
    }
}
