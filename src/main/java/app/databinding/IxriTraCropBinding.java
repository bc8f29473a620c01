/*
 * Binds a crop screen's top bar so that its title and rotate button are enabled only while the
 * action handler's enabled LiveData holds true. setActionHandler stores the handler and marks it
 * dirty. executeBindings then registers an observer on that handler's LiveData in local slot 0 and
 * reads its current value. Each later change of that LiveData arrives through onFieldChange, which
 * marks bit 1 so the next pass re-reads the value. The edit-action view model is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alexvasilkov.gestures.views.GestureImageView;

import app.ixritra.crop.IxriTraCropViewModel;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop.IxriTraCropAreaView;

public class IxriTraCropBinding extends IxriTraPageDetailEditBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 1 is a change of the enabled LiveData, bit 4 a new action handler and bit 16 a full
     * invalidation; the mask 21 combines all three.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public IxriTraCropBinding(androidx.databinding.DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 7, null, viewIds));
    }

    private IxriTraCropBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the enabled LiveData.
        super(bindingContext, root, 1,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (IxriTraCropAreaView) bindings[4],
                (GestureImageView) bindings[3],
                (FrameLayout) bindings[5]);

        titleView.setTag(null);
        rotateButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setActionHandler(IxriTraCropViewModel viewModel) {
        this.mActionHandler = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        // Only slot 0 is registered, so any other field id is ignored.
        if (i2 != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only a change reported with id 0 marks the value dirty; returning true tells the
        // framework that a rebind is needed.
        if (intValue == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        boolean z;
        synchronized (this) {
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        IxriTraCropViewModel ixriTraCropViewModel = mActionHandler;
        if ((j2 & 21) != 0) {
            LiveData enabledLiveData = ixriTraCropViewModel != null ? ixriTraCropViewModel.enabled : null;
            // Re-registering on each pass moves the observer to the new handler's LiveData, or
            // drops it when the handler is null.
            updateLiveDataRegistration(0, enabledLiveData);
            // safeUnbox turns a null handler, null LiveData or null value into false, which leaves
            // both views disabled.
            z = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
        } else {
            z = false;
        }
        if ((j2 & 21) != 0) {
            this.titleView.setEnabled(z);
            this.rotateButton.setEnabled(z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(IxriTraPageDetailEditActionViewModel model) {
        setEditActionViewModel(model);
    }

    public void setEditActionViewModel(IxriTraPageDetailEditActionViewModel model) {
        // No dirty bit is set and no rebind requested, so storing the model changes no view.
        this.mViewModel = model;
    }

    static {
        viewIds.put(R.id.image_view, 3);
        viewIds.put(R.id.crop_view, 4);
        viewIds.put(R.id.top_bar, 5);
        viewIds.put(R.id.close_button, 6);
    }
}
