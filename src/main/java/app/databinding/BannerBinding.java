/*
 * Base binding for a banner view that carries a Banner and the HomeViewModel in public fields;
 * concrete subclasses implement the two setters that supply them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Banner;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class BannerBinding extends ViewDataBinding {
    public Banner banner;
    public HomeViewModel viewModel;

    public BannerBinding(Object component, View root, int id) {
        super(component, root, id);
    }

    public abstract void setBanner(Banner banner);

    public abstract void setViewModel(HomeViewModel viewModel);
}
