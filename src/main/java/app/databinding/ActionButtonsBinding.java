/*
 * Binds a layout holding a text view, an image view and a button, and routes two click listeners
 * onto the text view and the button. Each setter stores its listener, sets a dirty bit and
 * requests a rebind. executeBindings then applies only the listeners whose bit, or the full-rebind
 * bit 0x4, is set. The dirty bits are read and cleared under the instance lock, so a setter that
 * runs during a pass marks its work for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class ActionButtonsBinding extends ButtonClickBinding {

    /**
     * Puts the layout_text view into slot 3 of the array that mapBindings fills, so it is found by
     * id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with just the
     * full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1L;
    // root view
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layout_text, 3);
    }

    /**
     * Four slots: 0 is the root, 1 the button, 2 the text view and 3 the image view found by id.
     */
    public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind all elements
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // bind to super class, set primaryText to TextView and secondaryButton to Button
        super(bindingComponent, root, 0, (TextView) mapped[2], (ImageView) mapped[3], (Button) mapped[1]);

        // set primaryText
        this.titleText.setTag(null);

        // root
        this.rootLayout = (ConstraintLayout) mapped[0];
        // Each setTag(null) removes the binding tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);

        this.actionButton.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // call invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setOnClickListener(@Nullable View.OnClickListener OnPrimaryClickListener) {
        this.mClickListener = OnPrimaryClickListener;
        synchronized (this) {
            // Bit 0x2 marks a change to the primary listener, which executeBindings tests with
            // mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setOnSecondaryClickListener(@Nullable View.OnClickListener OnSecondaryClickListener) {
        this.mSecondaryClickListener = OnSecondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener onSecondaryClickListener = this.mSecondaryClickListener;
        View.OnClickListener buttonsOnPrimaryClickListener = this.mClickListener;

        // Mask 0x6 covers a primary-listener change (0x2) or a full rebind (0x4). For example,
        // after only setOnSecondaryClickListener the flags are 0x1 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            titleText.setOnClickListener(buttonsOnPrimaryClickListener);
        }

        // Mask 0x5 covers a secondary-listener change (0x1) or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionButton.setOnClickListener(onSecondaryClickListener);
        }
    }

}
