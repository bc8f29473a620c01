/*
 * Binds the NorvaRo edit screen: the view model is handed to the NorvaRoLayoutView's own binding
 * and to each frame's binding, and a tap on the root FrameLayout clears the selection.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings rebind
 * the layout and its frames, and 0x2 also attaches the root click listener. Both the click handler
 * and the binding pass read the viewModel field at the moment they run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import java.util.Iterator;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel;
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView;

public class NorvaRoEditBinding4 extends NorvaRoEditBinding3 implements IndexedClickListener.IndexedClickHandler {

    
    public final FrameLayout mboundView0;
    public final View.OnClickListener mCallback11;
    @Override
    public final void onIndexedClick(int position, View view) {

            NorvaRoEditViewModel viewModel = this.viewModel;

            if (viewModel != null) {
                EditStep mode = viewModel.mode.getValue();
                if (mode != null && mode.ordinal() == 1) {
                    viewModel.candidateIndex.setValue(null);
                }
                viewModel.clearSelection();
            }

        }

    public NorvaRoEditBinding4(DataBindingComponent bindingComponent, View root) {
        // There are two bound slots and no includes or id'd views: the root FrameLayout is slot 0
        // and the photo layout is slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private NorvaRoEditBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, so onFieldChange returns false for
        // everything.
        super(bindingComponent, root, 0
                , (NorvaRoLayoutView) bindings[1]
                );
        this.photoLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Forwards root clicks to onIndexedClick with index 1. It is attached only in the pass
        // after invalidateAll.
        mCallback11 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which passes both masks in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(NorvaRoEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NorvaRoEditViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // sets the view model as click listener of the layout and of every frame in it
            NorvaRoLayoutView photoLayout = this.photoLayout;
            photoLayout.getBinding().setViewModel(viewModel);
            // Only frames already in the list during this pass receive the view model. A null view
            // model is passed to the layout and every frame as is.
            Iterator<NorvaRoLayoutView.PhotoFrameView> iterator = photoLayout.getFrameLayoutList().iterator();
            while (iterator.hasNext()) {
                iterator.next().getFrameBinding().setFrameState(viewModel);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x2 is set only by invalidateAll, so this runs in the pass triggered from the
            // constructor and after each later invalidateAll.
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
