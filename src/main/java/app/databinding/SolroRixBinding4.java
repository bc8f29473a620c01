/*
 * Binds a container whose tap signals the view model to add an address. Only a full rebind (bit 2)
 * attaches the listener. A new view model sets bit 1 but changes no view, because onIndexedClick
 * reads the current view model at tap time. It then writes null to that model's
 * getAddAddressClicked LiveData as an event, and does nothing when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel;

public class SolroRixBinding4 extends SolroRixBinding3 implements IndexedClickListener.IndexedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressAddTextView, 1);
        sViewsWithIds.put(R.id.addressAddButton, 2);
    }

    public final View.OnClickListener mCallback;
    public long mDirtyFlags;

    public SolroRixBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SolroRixBinding4(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // bindings[0] is the root container; indexes 1 and 2 come from the id table above. There
        // are zero local observable fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexedClickListener(this, 1);
        // Overwrites the -1 with 2, so the first pass attaches the listener.
        invalidateAll();
    }


    @Override
    public void setViewModel(SolroRixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int id, View view) {
        final SolroRixViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.getAddAddressClicked().setValue(null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock; only bit 2 leads to any view work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
            default:
            return false;
        }
    }
}
