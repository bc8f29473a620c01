/*
 * Connects a FenleNoEditViewModel to a canvas view (FenleNoLayoutView) held in a FrameLayout.
 * setViewModel marks bit 2 and invalidateAll marks bit 4. The bind pass passes the model down to
 * the canvas binding and to each frame's binding, and on full invalidation it attaches a click
 * listener to the surrounding FrameLayout. A tap on that layout reaches onIndexedClick, which
 * clears the view model's selection.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Iterator;

import app.talretix.click.IndexedClickListener;
import app.edit.EditStep;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel;

public class FenleNoEditBindingImpl extends FenleNoEditBinding implements IndexedClickListener.IndexedClickHandler {

    public final View.OnClickListener callback;
    public long dirtyFlags;
    public final FrameLayout frameLayout;

    public FenleNoEditBindingImpl(DataBindingComponent component, View view) {
        // No ids are looked up. Both slots come from binding tags: slot 0 is the FrameLayout root
        // and slot 1 is the canvas.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private FenleNoEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FenleNoLayoutView) bindings[1]);
        dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        this.photosAndFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks tested in executeBindings, so a full pass sets the
            // listener and pushes the model.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FenleNoEditViewModel model = this.mViewModel;
        // Mask 6 covers a view-model change (2) and a full invalidation (4). The model is pushed
        // even when it is null.
        boolean hasFenleNoEditVieModel = (dirty & 6) != 0;
        boolean hasFrameLayout = (dirty & 4) == 0 ? false : true;
        if (hasFrameLayout) {
            this.frameLayout.setOnClickListener(this.callback);
        }
        if (hasFenleNoEditVieModel) {
            FenleNoLayoutView fenleNoLayoutView = this.photosAndFrame;
            // the view model also becomes the click listener of every frame in the canvas
            fenleNoLayoutView.getBinding().setViewModel(model);
            // Only frames in the list at bind time receive the model. A frame added later gets it
            // on the next view-model change or invalidateAll.
            Iterator<FenleNoLayoutView.FenleNoFrameView> it = fenleNoLayoutView.getFrameLayoutList().iterator();
            while (it.hasNext()) {
                it.next().getFrameBinding().setCanvasState(model);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FenleNoEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int indexed, View view) {
        // The model is read at click time, and a null model makes the tap a no-op.
        FenleNoEditViewModel fenleNoEditVieModel = this.mViewModel;
        boolean hasFenleNoEditVieModel = true;
        if (fenleNoEditVieModel == null) {
            hasFenleNoEditVieModel = false;
        }
        if (hasFenleNoEditVieModel) {
            EditStep editStep = fenleNoEditVieModel.getEditState().getValue();
            // When the edit step's ordinal is 1, the selected-candidate LiveData is also reset to
            // null. For any other step, including a null one, only clearSelection runs.
            if (editStep != null && editStep.ordinal() == 1) {
                fenleNoEditVieModel.getSelectedCandidateLive().setValue(null);
            }
            fenleNoEditVieModel.clearSelection();
        }
    }
}
