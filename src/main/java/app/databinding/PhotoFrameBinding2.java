/*
 * Concrete binding for a photo frame layout built on FenleNoSizeBinding. It maps the root, a frame
 * layout and a base image view into a three-slot array and passes the two inner views up to the
 * base class. Its setters only store values or do nothing, and executeBindings only clears the
 * dirty flags, so binding never changes the views here.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.frame.render.FrameMarker;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.FenleNo;

public class PhotoFrameBinding2 extends FenleNoSizeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these ids fill slots 1 and 2, which the constructor casts to
        // FrameLayout and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoFrameLayout, 1);
        sViewsWithIds.put(R.id.baseImageView, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public PhotoFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, hence the null includes argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PhotoFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, matching onFieldChange, which returns false for every id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable FrameMarker ViewModel) {
        // Writes the inherited field only; no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setFenleNo(@Nullable FenleNo fenleNo) {
        this.mFenleNo = fenleNo;
    }
    @Override
    public void setSize(@Nullable Size size) {
    }
    @Override
    public void setPreviewSize(@Nullable Size previewSize) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
