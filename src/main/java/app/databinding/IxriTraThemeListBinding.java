/*
 * Abstract binding base for the IxriTra theme list. It keeps a RecyclerView and a nested toolbar
 * binding and exposes a bindable IxriTraThemeListViewModel whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

public abstract class IxriTraThemeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarMainBinding toolbarBinding;

    /**
     * Public and without a getter, so callers read the view model straight from this field. It
     * stays null until assigned.
     */
    @Bindable
    public IxriTraThemeListViewModel viewModel;

    public IxriTraThemeListBinding(Object dataBindingComponent, View rootLayout, int localFieldCount,
            RecyclerView recyclerView, ToolbarMainBinding toolbarBinding) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable IxriTraThemeListViewModel viewModel);
}
