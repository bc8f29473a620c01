/*
 * Abstract binding that holds a ProfileMenuViewModel and the nested toolbar binding innerLayout. A
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuViewModel;

public abstract class ProfileMenuBinding extends ViewDataBinding {

    /**
     * Public and not final, so callers may also read or replace it directly.
     */
    public ProfileMenuViewModel viewModel;
    public final ToolbarMainBinding innerLayout;

    public ProfileMenuBinding(Object bindingComponent, View root, int localFieldCount, ToolbarMainBinding innerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.innerLayout = innerLayout;
    }

    public abstract void setViewModel(ProfileMenuViewModel viewModel);

}
