/*
 * Binds a root ConstraintLayout and one image view found by id, passing the image to the
 * superclass. There are no bound expressions: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class TutorialImageBinding extends ImageOnlyBinding {

    /**
     * tutorialImage is found by id into slot 1; the root fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // root view bindings and its IDs
    @NonNull
    public final ConstraintLayout tutorialLayout;

    static {
        sViewsWithIds.put(R.id.tutorialImage, 1);
    }

    public TutorialImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind everything, and assign all to bindings (ViewBinding[])
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1 + 1, null, sViewsWithIds));
    }

    private TutorialImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        this.tutorialLayout = (ConstraintLayout) bindings[0];
        this.tutorialLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // call invalidate instance
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }

}
