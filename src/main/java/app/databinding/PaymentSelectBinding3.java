/*
 * Binding for one payment method row: a container, a name, a description, an input field and an
 * icon. Its variables are the payment method, the option, the selected index and the view model.
 * The setters are left to a subclass, and inflate builds a row from payment_register_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.pridavia.okuru.R;

import app.fenleno.model.ZipSearchState;
import jp.co.pridavia.okuru.data.api.response.PaymentMethods;
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public abstract class PaymentSelectBinding3 extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView descText;
    public final EditText inputEdit;
    public final ImageView iconView;
    public final TextView nameText;
    public ZipSearchState paymentMethod;
    /**
     * paymentOption holds the PaymentMethod and paymentMethod the ZipSearchState, as the setters store them.
     */
    public PaymentMethods.PaymentMethod paymentOption;
    /**
     * Being an int, it reads 0 until assigned.
     */
    public int selectedIndex;
    public PaymentSelectViewModel viewModel;

    public PaymentSelectBinding3(Object obj, View view, int i, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, EditText editText, TextView textView3, TextView textView4, ImageView imageView2) {
        super(obj, view, i);
        // Five of the ten view arguments are kept: the LinearLayout, the second TextView, the
        // EditText, the fourth TextView and the second ImageView.
        this.container = linearLayout;
        this.nameText = textView2;
        this.inputEdit = editText;
        this.descText = textView4;
        this.iconView = imageView2;
    }

    public abstract void setPaymentMethod(PaymentMethods.PaymentMethod paymentMethod);

    public abstract void setPaymentOption(ZipSearchState stateInputView);

    public abstract void setSelectedIndex(int i);

    public abstract void setViewModel(PaymentSelectViewModel paymentSelectViewModel);

    /** A new row of payment_register_layout, not attached to a parent. */
    public static PaymentSelectBinding3 inflate(LayoutInflater inflater) {
        // Because there is no parent and attachToRoot is false, the caller must attach the
        // returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.payment_register_layout, null, false);
    }
}
