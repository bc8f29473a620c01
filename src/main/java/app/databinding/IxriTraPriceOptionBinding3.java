package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel;

/**
 * Abstract binding for the photo book price option screen. It wraps a IxriTraPriceOptionBinding
 * header and a main toolbar binding.
 */
public abstract class IxriTraPriceOptionBinding3 extends ViewDataBinding {

    public final IxriTraPriceOptionBinding headerBinding;

    public final ToolbarMainBinding toolbarBinding;

    public IxriTraPriceOptionViewModel viewModel;

    public IxriTraPriceOptionBinding3(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, IxriTraPriceOptionBinding header, ToolbarMainBinding toolbar) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.headerBinding = header;
        this.toolbarBinding = toolbar;
    }

    /** The included content layout with the option lists, the image pager and the price rows. */
    public IxriTraPriceOptionBinding getContent() {
        return headerBinding;
    }

    public abstract void setViewModel(IxriTraPriceOptionViewModel viewModel);
}
