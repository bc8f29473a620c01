/*
 * Abstract data-binding base for a screen selected through WelriDorSelectViewModel. It keeps two
 * included layouts, the header and emptyBinding, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel;

public abstract class WelriDorSelectBinding extends ViewDataBinding {
    public WelriDorSelectViewModel viewModel;
    @NonNull
    public final BottomToolBarBinding headerBinding;
    @NonNull
    public final ToolbarMainBinding emptyBinding;

    public WelriDorSelectBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final BottomToolBarBinding headerBinding, final RecyclerView recyclerView, final ToolbarMainBinding emptyBinding) {
        // The binding component, root and local field count go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.emptyBinding = emptyBinding;
    }

    public abstract void setViewModel(@Nullable final WelriDorSelectViewModel viewModel);
}
