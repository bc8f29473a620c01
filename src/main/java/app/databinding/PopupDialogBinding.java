/*
 * Binds a popup dialog that shows one image: setDialogData stores the popup data, sets bit 1 and
 * requests a rebind, and executeBindings loads the data's URI into the image. Three indexed click
 * listeners share onIndexedClick. Index 1 (root) and index 3 (close button) dismiss the data's
 * fragment, and index 2 (image) passes the data's action string to BindingAdapters.handleAction.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.fragment.PopupDialogFragment;

public class PopupDialogBinding extends PopupDialogBindingBase implements IndexedClickListener.IndexedClickHandler {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags;
    public final View.OnClickListener copyClickListener;
    public final View.OnClickListener dismissClickListener;
    public final View.OnClickListener rootClickListener;

    public PopupDialogBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots, all found by binding tag: the root, the image and the close button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private PopupDialogBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ImageView) objArr[1]);
        dirtyFlags = -1;
        root = (ConstraintLayout) objArr[0];
        root.setTag((Object) null);
        closeButton = (ImageButton) objArr[2];
        closeButton.setTag((Object) null);
        image.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Index 3 is for the close button, 2 for the image and 1 for the root, matching how
        // executeBindings attaches them.
        dismissClickListener = new IndexedClickListener(this, 3);
        copyClickListener = new IndexedClickListener(this, 2);
        rootClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setDialogData(@Nullable PopupDialogFragment.PopupViewModel popupViewModel) {
        mDialogData = popupViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int viewId, View view) {
        // Each branch reads mDialogData at click time and does nothing when it is null; any other
        // index is ignored.
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    PopupDialogFragment.PopupViewModel data = mDialogData;
                    if (data != null) {
                        data.getFragment().dismiss();
                    }
                }
            } else {
                PopupDialogFragment.PopupViewModel data = mDialogData;
                // The image runs the action only when it is non-empty and the fragment's activity is
                // not null.
                if (data != null && data.getAction().length() > 0) {
                    androidx.fragment.app.FragmentActivity activity = data.getFragment().getActivity();
                    if (activity != null) {
                        BindingAdapters.handleAction(activity, data.getAction());
                    }
                }
            }
        } else {
            PopupDialogFragment.PopupViewModel data = mDialogData;
            if (data != null) {
                data.getFragment().dismiss();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        Uri uri;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        PopupDialogFragment.PopupViewModel popupViewModel = mDialogData;
        Uri uriFromModel = null;
        // 3 is 1|2: the image is reloaded for new data or a full rebind, and null data gives a
        // null URI.
        long dirtyFlags3 = dirtyFlags2 & 3;
        if (!(dirtyFlags3 == 0 || popupViewModel == null)) {
            uriFromModel = popupViewModel.getUri();
        }
        // Listeners attach only on full invalidation; they read the dialog data at click time, so later
        // data changes need no reattachment.
        if ((dirtyFlags2 & 2) != 0) {
            this.root.setOnClickListener(this.rootClickListener);
            this.closeButton.setOnClickListener(this.dismissClickListener);
            this.image.setOnClickListener(this.copyClickListener);
            uri = uriFromModel;
        } else {
            uri = uriFromModel;
        }
        if (dirtyFlags3 != 0) {
            BindingAdapters.loadImageUri(this.image, uri, null, null);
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
            // Bit 2 makes the next pass attach the three listeners and reload the image.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
