/*
 * Binds a frame cell whose overlay view is shown or hidden by a selection filter over the cell's
 * NorvaRo. setBox and setPhoto each store their value, mark bit 0x2 or 0x4, notify the property
 * change and request a rebind; invalidateAll marks 0x20. executeBindings takes and clears the
 * flags. On any of those three bits it asks the filter whether the box is selected and passes the
 * negated answer to setVisible on frameView. setSize, setFrameSize and setViewModel mark nothing
 * dirty.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.frame.render.FrameLoadListener;
import app.fenleno.select.FrameSelectionRules;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.NorvaRo;

/**
 * Frame cell for a NorvaRo. The frame overlay is visible while the filter does not select the
 * photo.
 */
public class PhotoFrameItemBinding3 extends NorvaRoBinding {

    /**
     * Slots 2 and 3 are resolved by id. Slot 0 is the root and slot 1 is the tagged frameView,
     * which is why the binding array has size 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoFrameLayout, 2);
        sViewsWithIds.put(R.id.baseImageView, 3);
    }

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;
    public final View frameView;

    public PhotoFrameItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoFrameItemBinding3(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (FrameLayout) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        frameView = (View) bindings[1];
        frameView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBox(NorvaRo box) {
        this.box = box;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setSize(Size size) {
    }

    @Override
    public void setFrameSize(Size size) {
    }

    @Override
    public void setViewModel(FrameLoadListener variable) {
        // Stores the listener only; executeBindings never reads it and no rebind follows.
        this.viewModel = variable;
    }

    @Override
    public void setPhoto(FrameSelectionRules<NorvaRo> variable) {
        this.photo = variable;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        FrameSelectionRules<NorvaRo> filter;
        NorvaRo box;
        boolean val0 = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        filter = this.photo;
        box = this.box;

        // A null filter leaves val0 false, and the negation makes it true, so the overlay shows.
        // With a filter, isSelected(box) returning true hides the overlay. The box is passed even
        // when it is null.
        if ((dirtyFlags & 0x26L) != 0L) {
            if (filter != null) {
                val0 = filter.isSelected(box);
            }
            val0 = !val0;
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            OkuruApi.BindingAdapters.setVisible(this.frameView, val0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed. Because 0x20 is inside mask 0x26, a full rebind
            // recomputes visibility from the current photo and box anyway.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
