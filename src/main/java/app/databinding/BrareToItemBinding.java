/*
 * Data-binding class for a list item that holds a photo frame layout and a base image under a
 * relative-layout root. The constructor resolves the views through mapBindings, registers itself
 * on the root view and invalidates. The variable setters only store their values. executeBindings
 * clears the dirty state without writing to any view, so the bound values never change what the
 * item shows.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameSaveListener;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.BrareTo;

public class BrareToItemBinding extends BrareToBinding {

    /**
     * Maps the layout ids to binding-array slots 1 and 2; slot 0 is the root, which is why
     * mapBindings is sized 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photoFrameLayout, 1);
        sViewsWithIds.put(R.id.baseImageView, 2);
    }

    /**
     * The -1 start value does not last: invalidateAll in the constructor replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public BrareToItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BrareToItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (FrameLayout) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSize(Size size) {
    }

    @Override
    public void setFrameSize(Size size) {
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setViewModel(FrameSaveListener variable) {
        this.viewModel = variable;
    }

    @Override
    public void setBrareTo(BrareTo variable) {
        this.brareTo = variable;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
