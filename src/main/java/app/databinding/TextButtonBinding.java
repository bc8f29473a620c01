/*
 * Binds a two-button dialog row in which each side has a button and a text view, fed from the
 * base's left and right listeners and labels. executeBindings takes and clears the dirty bits and
 * sets only the listener or label whose bit is set, or all four on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.pridavia.okuru.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextButtonBinding extends DialogButtonsBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Each of bits 1, 2, 4 and 8 gates one of the four values, and bit 16 is the full rebind. So
     * mask 17 means the positive listener changed or everything did.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    // The base's views under this dialog's names: left is the positive button with the title, right the
    // negative button with the message.
    public final Button positiveButton;
    public final TextView titleView;
    public final Button negativeButton;
    public final TextView messageView;

    public TextButtonBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private TextButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are root 0, right text 1, left text 2, left button 3, right button 4, layout
        // text 5 and image view 6.
        super(dataBindingComponent, view, 0, (Button) bindings[3], (TextView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[5], (Button) bindings[4], (TextView) bindings[1]);
        this.positiveButton = this.leftButton;
        this.titleView = this.leftButtonText;
        this.negativeButton = this.rightButton;
        this.messageView = this.rightButtonText;
        this.positiveButton.setTag(null);
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.negativeButton.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener positiveListener = this.mLeftClickListener;
        String titleText = this.mLeftLabel;
        String messageText = this.mRightLabel;
        View.OnClickListener negativeListener = this.mRightClickListener;
        // A null listener is passed through as well, which clears the button's click listener.
        if ((dirtyFlags & 17) != 0) {
            this.positiveButton.setOnClickListener(positiveListener);
        }
        if ((dirtyFlags & 18) != 0) {
            // Mask 18 is non-zero for the left label (2) or a full rebind (16).
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 24) != 0) {
            // Mask 24 is non-zero for the right listener (8) or a full rebind (16).
            this.negativeButton.setOnClickListener(negativeListener);
        }
        // Mask 20 is non-zero for the right label (4) or a full rebind (16).
        if ((dirtyFlags & 20) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes all four masks, so the next pass rebinds every listener and
            // label.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps the text layout to slot 5 and the image view to slot 6 of the seven slots.
        sparseIntArray.put(R.id.layout_text, 5);
        viewIds.put(R.id.image_view, 6);
    }
}
