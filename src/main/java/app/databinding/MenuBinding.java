/*
 * Abstract binding for the menu screen holding the included main toolbar binding and a nullable
 * view model slot. The concrete setViewModel fills that slot and getViewModel returns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.menu.MenuViewModel;

public abstract class MenuBinding extends ViewDataBinding {
    @Nullable
    public MenuViewModel mViewModel;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    public MenuBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ToolbarMainBinding toolbarMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarMain = toolbarMain;
    }

    @Nullable
    public MenuViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MenuViewModel viewModel);
}
