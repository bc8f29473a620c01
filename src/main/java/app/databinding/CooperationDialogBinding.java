/*
 * Binds a dialog layout that has a base layout, a picture and cancel and OK buttons, passing the
 * located views to the superclass and keeping the root layout itself. The binding has no
 * variables, so its dirty-flag cycle is minimal. Construction calls invalidateAll, which sets one
 * bit and requests a rebind. executeBindings then only clears the bits, so hasPendingBindings is
 * false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class CooperationDialogBinding extends ActionBarBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds; slot 0 holds the root
     * layout, so these ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_base, 1);
        sViewsWithIds.put(R.id.jalnevel_cooperation_image, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mRootLayout;

    public CooperationDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above. The index each view lands in must match
        // the casts in the private constructor, or the superclass receives the wrong view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CooperationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        // Slot 0 holds the tagged root; clearing its tag removes the marker mapBindings used to
        // locate it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit only marks the binding as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** Inflates fragment_jalnevel_cooperation_dialog_fragment, unattached, and binds it. */
    @NonNull
    public static CooperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_jalnevel_cooperation_dialog_fragment, null, false);
    }

    /** The dialog's picture (jalnevel_cooperation_image), held by the superclass as logoImage. */
    @NonNull
    public ImageView getJalnevelCooperationImage() {
        return logoImage;
    }
}
