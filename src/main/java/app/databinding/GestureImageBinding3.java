/*
 * Binds a layout that holds only a gesture image view: the root and the image at slot 1 are mapped
 * once. The layout has no bound variables and no observed fields, so executeBindings just clears
 * the pending mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import jp.co.pridavia.okuru.R;

public class GestureImageBinding3 extends GestureImageBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout root;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public GestureImageBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots: 0 is the tagged root and 1 is the image view found by id through
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private GestureImageBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (GestureImageView) bindings[1]);
        dirtyFlags = -1;
        root = (RelativeLayout) bindings[0];
        root.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIndex(int i) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Bit 2 is set only here; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
