/*
 * Abstract ViewDataBinding that carries a BillAddressUpdateViewModel and three nested layout
 * bindings, stored as headerLayout, footerLayout and contentLayout. The holder, title and
 * fragment-container views passed to the constructor are not kept, and a subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel;

public abstract class BillAddressUpdateBinding extends ViewDataBinding {

    /**
     * Public and not final, so code can read or replace the model directly as well as through
     * setViewModel.
     */
    public BillAddressUpdateViewModel viewModel;
    public final ListLayoutBinding headerLayout;
    public final BottomToolBarBinding footerLayout;
    public final ToolbarMainBinding contentLayout;

    public BillAddressUpdateBinding(Object bindingComponent, View root, int localFieldCount, ListLayoutBinding headerLayout, BottomToolBarBinding footerLayout, View holder, TextView titleView, FrameLayout fragmentContainer, ToolbarMainBinding contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;

        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(BillAddressUpdateViewModel viewModel);

}
