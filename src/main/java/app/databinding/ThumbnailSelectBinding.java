/*
 * Binds a selected flag to a thumbnail overlay image. setSelected stores the flag, marks bit 0x1
 * and requests a rebind. On that bit or the full-pass bit 0x2, executeBindings unboxes the flag
 * and passes it to a binding adapter for the image in slot 1. The thumbnail and the selection
 * frame found by id are passed to the parent but not updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class ThumbnailSelectBinding extends FrameImageBinding {

    /**
     * Slots 2 and 3 have ids but no binding expressions, so they are found through this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_thumbnail, 2);
        sViewsWithIds.put(R.id.frame_select, 3);
    }
    public final ConstraintLayout rootLayout;
    public final ImageView mboundView1;

    public ThumbnailSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the tagged overlay image, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ThumbnailSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and satisfies mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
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
        java.lang.Boolean selected = this.selected;
        boolean safeUnboxSelected = false;

        // safeUnbox turns a null Boolean into false, so until setSelected is called the image is
        // bound as not selected.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the value on every pass that matches the mask, even when the
            // value is unchanged.
            BindingAdapters.setSelected(this.mboundView1, safeUnboxSelected);
        }
    }
    // dirty flags: 0x1 selected, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
