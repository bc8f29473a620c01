/*
 * Abstract binding for the bill address registration layout, holding the included edit form,
 * bottom toolbar and main toolbar as child bindings plus a nullable view model slot.
 * BillAddressRegisterBindingImpl supplies the constructor arguments from its mapped view array and
 * implements setViewModel, which fills mViewModel and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel;

public abstract class BillAddressRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ListLayoutBinding editForm;
    @NonNull
    public final BottomToolBarBinding toolbarMainBinding2;
    /**
     * Null until setViewModel runs; the implementation reads it on each executeBindings pass.
     */
    @Nullable
    public BillAddressRegisterViewModel mViewModel;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    public BillAddressRegisterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ListLayoutBinding editForm, BottomToolBarBinding toolbarMainBinding2,
        View lineView, TextView messageView, TextView messageView2, FrameLayout tipsView,
        FrameLayout tipsView2, ToolbarMainBinding toolbarMain) {
        // The local field count sets how many observable slots ViewDataBinding tracks; the
        // implementation passes 3, one per child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.editForm = editForm;
        this.toolbarMainBinding2 = toolbarMainBinding2;
        this.toolbarMain = toolbarMain;
    }

    public abstract void setViewModel(@Nullable BillAddressRegisterViewModel viewModel);
}
