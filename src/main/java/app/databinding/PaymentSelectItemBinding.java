/*
 * Holds a payment row's views and three variables (a position, a payment method and the screen's
 * view model), which a subclass sets through its abstract setters. The static inflate builds a
 * detached row, so the caller must add the returned root view to its own list or container.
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

/**
 * Base binding of a payment method row: its check icon, fee, the credit card texts and the selectable layout.
 */
public abstract class PaymentSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView creditCardFormatTextView;
    @NonNull
    public final TextView creditCardSelectTextView;
    @NonNull
    public final TextView feeTextView;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final FrameLayout selectLayout;
    /**
     * A plain int, so it reads 0 until setPosition stores a value.
     */
    protected int position;
    /**
     * Null until setPaymentMethod stores one, so anything bound from it must allow null.
     */
    @Nullable
    protected PaymentMethods.PaymentMethod paymentMethod;
    @Nullable
    protected PaymentSelectViewModel viewModel;

    public PaymentSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView creditCardFormatTextView, TextView creditCardSelectTextView, TextView feeTextView,
            ImageView checkIcon, FrameLayout selectLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardFormatTextView = creditCardFormatTextView;
        this.creditCardSelectTextView = creditCardSelectTextView;
        this.feeTextView = feeTextView;
        this.checkIcon = checkIcon;
        this.selectLayout = selectLayout;
    }

    public abstract void setPosition(int position);

    public abstract void setPaymentMethod(@Nullable PaymentMethods.PaymentMethod paymentMethod);

    public abstract void setViewModel(@Nullable PaymentSelectViewModel viewModel);

    /** A new row of payment_post_layout, not attached to a parent. */
    public static PaymentSelectItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflater ignores the root's layout_
        // attributes, so the container the row is later added to decides its layout params.
        // DataBindingUtil's generic result is cast to this class.
        return DataBindingUtil.inflate(inflater, R.layout.payment_post_layout, null, false);
    }
}
