/*
 * Connects a photo frame layout view and its child frames to a view model, and turns taps on the
 * root into a selection reset. setViewModel stores the model and sets bit 0x1. executeBindings
 * then pushes the model into the layout view's binding and into each frame's binding. The root's
 * click listener is attached only on the full-refresh bit 0x2. The click handler reads mViewModel
 * at tap time, so it acts on the model most recently set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import java.util.Iterator;

import app.edit.EditStep;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel;

public class PhotoFrameBindingImpl extends BelmeLiaBinding3 implements IndexedClickListener.IndexedClickHandler  {

    // views
    public final android.widget.FrameLayout mRootLayout;

    public PhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout in slot 0 and the PhotoFrameLayoutView in slot 1. There
        // are no id-only views and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel ViewModel) {
        // Only mViewModel is assigned here, and that is the field both executeBindings and
        // onIndexedClick read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
                this.mRootLayout.setOnClickListener(mCallback);
        }
        // 0x3 covers both a new view model and a full refresh. A null model is pushed down too,
        // replacing any earlier one in the child bindings.
        if ((dirtyFlags & 0x3L) != 0) {
                // the frame layout view and each of its frames report clicks to the view model
                PhotoFrameLayoutView frameLayoutView = this.frameLayout;
                frameLayoutView.getBinding().setFrame(viewModel);
                // Only frames present in getFrameLayoutList at this moment receive the model;
                // frames added later get it on the next pass that has bit 0x1 or 0x2.
                Iterator<PhotoFrameLayoutView.PhotoFrameFrameView> iterator = frameLayoutView.getFrameLayoutList().iterator();
                while (iterator.hasNext()) {
                    iterator.next().getFrameBinding().setState(viewModel);
                }
        }
    }
    // callback impls
    public final View.OnClickListener mCallback;
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.editStateLiveData.value
            EditStep editStep = viewModel.getEditStateLiveData().getValue();
            // When the current edit step's ordinal is 1, the selected candidate is cleared first.
            // resetSelection runs for every step, including a null one.
            if (editStep != null && editStep.ordinal() == 1) {
                viewModel.getSelectedCandidateLiveData().setValue(null);
            }
            viewModel.resetSelection();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
