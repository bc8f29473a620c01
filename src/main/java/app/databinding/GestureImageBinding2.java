/*
 * Holds a RelativeLayout root with one gesture image view and binds no variables, so a binding
 * pass only clears the dirty state. mapBindings fills two slots: the root and the image view
 * listed in viewIds. invalidateAll sets a single bit that executeBindings discards, so
 * hasPendingBindings reports true only between a rebind request and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import jp.co.pridavia.okuru.R;

public class GestureImageBinding2 extends GestureImageBinding {
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The image view has no binding expression, so it is found by id and placed in slot 1.
        viewIds.put(R.id.imageView, 1);
    }

    public GestureImageBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    private GestureImageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (GestureImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with the single bit that the first pass clears.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the flags are cleared without being read.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
