/*
 * Abstract base for a binding that shows an address as name, phone, postal code, address and memo
 * text views, with an Address and an OrderConfirmViewModel given through subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class AddressOrderBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView memoText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView postalText;
    public Address mAddress;
    public OrderConfirmViewModel mViewModel;

    /**
     * Views are taken by position: the first four TextView arguments become name, phone, postal
     * and address, and the sixth becomes memo.
     */
    public AddressOrderBinding(Object object, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(object, view, i);
        this.nameText = textView;
        this.phoneText = textView2;
        this.postalText = textView3;
        this.addressText = textView4;
        this.memoText = textView6;
    }

    public abstract void setAddress(Address address);

    public abstract void setViewModel(OrderConfirmViewModel orderConfirmViewModel);
}
