/*
 * Binds a photo frame layout with no bound variables: it only looks up five image and frame views
 * by id, tags the root with the binding and runs one empty binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class PhotoFrameBinding extends ImageGridBinding {

    /**
     * All five views are found by id and take slots 1 to 5 of the six-slot array; slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(R.id.baseImageView, 1);
        idIndexes.put(R.id.photoFrameLayout, 2);
        idIndexes.put(R.id.extraImageView, 3);
        idIndexes.put(R.id.centerLineImageView, 4);
        idIndexes.put(R.id.cuttingAreaImageView, 5);
    }

    public long dirtyFlags = -1;
    public final android.widget.FrameLayout rootLayout;


    public PhotoFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    // The views are mapped once and handed on, since super() has to come first
    private PhotoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag. It stays set until executeBindings runs, so
            // hasPendingBindings reports true in between.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // There is nothing to push to the views, so clearing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object value, int propertyId) {
        return false;
    }
}
