/*
 * Binds the payment-method section of the order confirmation. setPaymentMethod (bit 1) drives the
 * title, name and card texts. setViewModel (bit 2) decides whether the card text view is shown,
 * and invalidateAll (bit 4) attaches the click listener. A click on the payment button goes
 * through onIndexedClick, which tells the view model to switch to the payment section. No LiveData
 * is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Info;
import jp.co.pridavia.okuru.data.api.response.PaymentMethod;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class PaymentMethodBinding extends OrderConfirmBindingBase implements IndexedClickListener.IndexedClickHandler {
    @NonNull
    public final LinearLayout paymentButton;
    @NonNull
    public final LinearLayout paymentDetailLayout;
    /**
     * Built once with this binding as handler and index 1; onIndexedClick ignores the index.
     */
    public final View.OnClickListener paymentClickListener;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.paymentTitleTextView, 5);
        viewIdsMap.put(R.id.arrowView, 6);
    }

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots: 5 and 6 are the views found by id through viewIdsMap, the other five are
        // tagged views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdsMap));
    }

    // Receives the views mapped once by the public constructor.
    private PaymentMethodBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        dirtyFlags = -1;
        paymentButton = (LinearLayout) bindings[0];
        paymentButton.setTag((Object) null);
        paymentDetailLayout = (LinearLayout) bindings[1];
        paymentDetailLayout.setTag((Object) null);
        titleView.setTag((Object) null);
        subtitleView.setTag((Object) null);
        amountView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        paymentClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPaymentMethod(@Nullable PaymentMethod paymentMethod2) {
        paymentMethod = paymentMethod2;
        synchronized (this) {
            // Bit 1 falls under the mask 5, which rebuilds the texts.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel viewModel2) {
        viewModel = viewModel2;
        synchronized (this) {
            // Bit 2 falls under the mask 6, which recomputes the card text's visibility.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int viewId, View view) {
        // Reads the view model at click time and does nothing while none is set.
        OrderConfirmViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.setActivityType(OrderConfirmActivity.Section2.Payment);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean isNull;
        String name;
        int visibility;
        String titleString;
        String cardText;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        PaymentMethod paymentMethod3 = paymentMethod;
        OrderConfirmViewModel viewModel2 = viewModel;
        // 5 is 1|4: the texts are rebuilt for a new payment method or a full rebind.
        long dirtyFlags3 = dirtyFlags2 & 5;
        if (dirtyFlags3 != 0) {
            // A null payment method passes true to setInvisible for the detail layout.
            isNull = paymentMethod3 == null;
            String payFee;
            Info info;
            if (paymentMethod3 != null) {
                name = paymentMethod3.getName();
                payFee = paymentMethod3.fee();
                info = paymentMethod3.getInfo();
            } else {
                info = null;
                name = null;
                payFee = null;
            }
            // The fee is formatted twice: first into the price string, then that price into the
            // fee-with-tax title.
            String priceText = titleView.getResources().getString(R.string.order_confirm_price_with_en, new Object[]{payFee});
            String cardTypeName;
            String maskedNo;
            if (info != null) {
                cardTypeName = info.getCreditCardType();
                maskedNo = info.getLastDigits();
            } else {
                maskedNo = null;
                cardTypeName = null;
            }
            titleString = titleView.getResources().getString(R.string.order_confirm_payment_fee_with_tax, new Object[]{priceText});
            // Combines the card type and last digits from the method's info; both are null when
            // the method or its info is missing.
            cardText = amountView.getResources().getString(R.string.order_confirm_credit_card_format, new Object[]{cardTypeName, maskedNo});
        } else {
            cardText = null;
            titleString = null;
            isNull = false;
            name = null;
        }
        // 6 is 2|4: visibility follows a new view model or a full rebind.
        long dirtyFlags4 = dirtyFlags2 & 6;
        // Visibility comes from the view model's own payment method, not the bound one: 8 (GONE)
        // when that method has no info, otherwise 0 (VISIBLE), and 0 when there is no view model.
        if (dirtyFlags4 == 0 || viewModel2 == null) {
            visibility = 0;
        } else {
            PaymentMethod paymentMethod4 = viewModel2.getPaymentMethod();
            if ((paymentMethod4 != null ? paymentMethod4.getInfo() : null) == null) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Attached only on a full rebind, since the handler reads the view model when the
            // click happens.
            this.paymentButton.setOnClickListener(this.paymentClickListener);
        }
        if (dirtyFlags3 != 0) {
            BindingAdapters.setInvisible(this.paymentDetailLayout, isNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, cardText);
        }
        if (dirtyFlags4 != 0) {
            this.amountView.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so a full rebind refreshes the texts, the visibility and the
            // listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
