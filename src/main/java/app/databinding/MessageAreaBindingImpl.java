/*
 * Concrete binding that shows or hides iconView depending on whether the label string is empty;
 * the label and iconView fields come from ImageLabelBinding. setLabel and invalidateAll mark dirty
 * bits and request a rebind. executeBindings later reads and clears those bits under the lock and
 * applies the result through BindingAdapters.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class MessageAreaBindingImpl extends ImageLabelBinding {

    /**
     * Lists the views that mapBindings finds by id rather than by tag, with their slots in the
     * bindings array: messageAreaImageView goes to 2 and messageImageView to 3.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.messageAreaImageView, 2);
        sViewsWithIds.put(R.id.messageImageView, 3);
    }

    public MessageAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 are
        // the image views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MessageAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the tags used to locate the bound views. Registering this under R.id.dataBinding
        // lets DataBindingUtil find the binding from its root.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        boolean labelIsEmptyLabelIsEmpty1 = false;
        boolean labelIsEmptyLabelIsEmpty = false;

        // Runs when the label changed or a full rebind is pending. For example, a label of ""
        // makes visibility false, and "Hi" makes it true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (label != null) {
                    // read label.isEmpty
                    labelIsEmptyLabelIsEmpty = label.isEmpty();
                }

                // read !label.isEmpty, a missing label counts as not empty
        labelIsEmptyLabelIsEmpty1 = (labelIsEmptyLabelIsEmpty) ? false : true;
            }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.iconView, labelIsEmptyLabelIsEmpty1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
