/*
 * Declares the binding for the popup dialog layout. It holds one ImageView and the dialog's
 * PopupViewModel. inflate builds it from fragment_popup_dialog without a parent, and getDialogData
 * returns whatever subclasses store through setDialogData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.fragment.PopupDialogFragment;

public abstract class PopupDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final ImageView image;

    public PopupDialogFragment.PopupViewModel mDialogData;

    public PopupDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static PopupDialogBindingBase inflate(LayoutInflater inflater) {
        // With a null parent the view is returned unattached, and it is left to the caller to
        // place it, for example as a dialog's content.
        return (PopupDialogBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popup_dialog, null, false, null);
    }

    public PopupDialogFragment.PopupViewModel getDialogData() {
        // Returns the field directly, which is null until something assigns it.
        return mDialogData;
    }

    public abstract void setDialogData(PopupDialogFragment.PopupViewModel dialogData);
}
