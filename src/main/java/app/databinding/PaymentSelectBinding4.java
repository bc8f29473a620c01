/*
 * Binding for payment_select_layout that exposes the brand text, number text and brand image of a
 * row. It holds a PaymentSelectViewModel, a CreditCard and an int position as protected fields, so
 * code outside the package changes them only through the abstract setters. The getters read those
 * fields back, and inflate creates a new unattached row.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.pridavia.okuru.R;

import jp.co.pridavia.okuru.data.api.response.PaymentMethods;
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel;

public abstract class PaymentSelectBinding4 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final ImageView brandImage;
    // variables
    @Nullable
    protected PaymentSelectViewModel viewModel;
    @Nullable
    protected PaymentMethods.CreditCard creditCard;
    /**
     * Starts at 0, Java's default, so a position of 0 cannot be told apart from an unset one.
     */
    protected int position;

    // accessors
    public abstract void setViewModel(@Nullable PaymentSelectViewModel viewModel);
    public abstract void setCreditCard(@Nullable PaymentMethods.CreditCard creditCard);
    public abstract void setPosition(int position);

    @Nullable
    public PaymentSelectViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PaymentMethods.CreditCard getCreditCard() {
        return creditCard;
    }

    public int getPosition() {
        return position;
    }

    /**
     * brandView and brandImageContainer are accepted but stored in no field; brandText, numberText
     * and brandImage are kept.
     */
    public PaymentSelectBinding4(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull TextView brandText, @NonNull TextView brandView, @NonNull TextView numberText
        , @NonNull ImageView brandImage, @NonNull FrameLayout brandImageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.brandText = brandText;
        this.numberText = numberText;
        this.brandImage = brandImage;
    }

    /** A new row of payment_select_layout, not attached to a parent. */
    public static PaymentSelectBinding4 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.payment_select_layout, null, false);
    }
}
