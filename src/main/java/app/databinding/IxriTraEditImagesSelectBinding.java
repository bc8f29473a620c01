/*
 * Abstract binding for an image selection screen. It keeps the title text view and the included
 * footer toolbar binding, and declares the setter a concrete binding implements to bind an
 * IxriTraEditImagesSelectViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel;

public abstract class IxriTraEditImagesSelectBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ToolbarContainerBinding footerBinding;

    public IxriTraEditImagesSelectViewModel viewModel;

    /**
     * The header LinearLayout and the fragment container are accepted, but only the title and the
     * footer are kept as fields.
     */
    public IxriTraEditImagesSelectBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, LinearLayout header, FragmentContainerView container, TextView title, ToolbarContainerBinding footer) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.titleView = title;
        this.footerBinding = footer;
    }

    public abstract void setViewModel(IxriTraEditImagesSelectViewModel viewModel);
}
