/*
 * Maps the walk-through page's two views, passes the image up to ImageIndexBinding and keeps
 * nothing but a dirty flag. Each rebind just clears that flag, so pending checks turn false after
 * the first pass and nothing is ever written to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

/**
 * One walk-through page (walk_through_page_item): root 0 and its image 1. The page holds no bound
 * expression, so there is nothing to rebind; the pager fills the image itself.
 */
public class SelectedImageBinding extends ImageIndexBinding {

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public SelectedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With null includes and null ids, mapBindings finds both views by their layout tags
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SelectedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tag on the image, as was done for the root.
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id, since there is no variable to accept.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit; executeBindings clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no expression needs evaluating.
            dirtyFlags = 0L;
        }
    }
}
