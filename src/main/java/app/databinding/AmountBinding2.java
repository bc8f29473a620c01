/*
 * Fills a price summary panel from two inputs: an OrderItemLabels summary and an Amount. Each
 * setter stores its value, sets its own dirty bit (1 for the summary, 2 for the amount) and
 * requests a rebind; bit 8 marks a full invalidation. executeBindings builds the label strings
 * only when mask 9 matches and the price strings only when mask 10 matches. It then writes only
 * that group's views, so changing one input never touches the other group. The view model setter
 * does nothing, so this binding does not depend on a view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class AmountBinding2 extends AmountDetailBinding {

    /**
     * Slots 12 to 17 hold views that have ids but no bindings; they are passed to the superclass
     * unchanged.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountTitleTextView, 12);
        sViewsWithIds.put(R.id.totalAmountTextView, 13);
        sViewsWithIds.put(R.id.amountBreakDownTitleView, 14);
        sViewsWithIds.put(R.id.amountBreakDownTotalAmountTextView, 15);
        sViewsWithIds.put(R.id.shippingFeeTitleTextView, 16);
        sViewsWithIds.put(R.id.paymentFeeTitleTextView, 17);
    }

    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;

    public AmountBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: 0 to 11 are the tagged bound views and containers, and 12 to 17 are
        // the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[15],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[13]
        );
        this.discountText.setTag(null);
        this.subtotalText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.pointText.setTag(null);
        // Slots 0, 1, 3 and 7 are the layout containers. mboundView1 later gets bindGone with the
        // amount-is-null flag, and mboundView3 gets bindVisible with the not-multiple-quantity
        // flag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[7];
        this.mboundView3.setTag(null);
        this.couponText.setTag(null);
        this.shippingText.setTag(null);
        this.grandTotalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8, which matches both masks 9 and 10, so the first pass writes every view even
        // with no summary or amount.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone reaches both groups: 8 & 9 = 8 and 8 & 10 = 8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every field id returns false and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setSummary(@Nullable OrderItemLabels Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            // Bit 1 reaches only the label group: 1 & 9 = 1, while 1 & 10 = 0.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable Amount Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            // Bit 2 reaches only the price group: 2 & 9 = 0, while 2 & 10 = 2.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // Ignored.
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that setters running during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemLabels summary = mSummary;
        Amount amount = mAmount;
        String summaryAdditionalItemLabel = null;
        String summaryTotalPrice = null;
        String summaryFreeItemLabel = null;
        String summaryZeroPriceLabel = null;
        boolean summaryNotMultipleQuantity = false;
        boolean amountIsNull = false;
        String shippingWithTax = null;
        String paymentFeeWithTax = null;
        String totalWithTax = null;
        String subTotalWithTax = null;

        // With a null summary, summaryHasMultipleQuantity stays false. summaryNotMultipleQuantity
        // then becomes true, so mboundView3 is passed true while every label text is null.
        if ((dirtyFlags & 9) != 0) {
                boolean summaryHasMultipleQuantity = false;

                if (summary != null) {
                    // read summary.hasMultipleQuantity
                    summaryHasMultipleQuantity = summary.hasMultipleQuantity();
                    // read summary.additionalItemLabel
                    summaryAdditionalItemLabel = summary.additionalItemLabel();
                    // read summary.formatTotalPrice
                    summaryTotalPrice = summary.formatTotalPrice();
                    // read summary.freeItemLabel
                    summaryFreeItemLabel = summary.freeItemLabel();
                    // read summary.zeroPriceLabel
                    summaryZeroPriceLabel = summary.zeroPriceLabel();
                }


                    // read !summary.hasMultipleQuantity
                    summaryNotMultipleQuantity = !summaryHasMultipleQuantity;
        }
        if ((dirtyFlags & 10) != 0) {
                String amountShipmentTotal = null;
                String amountPaymentFee = null;
                String amountTotal = null;
                String amountSubTotal = null;

                // amountIsNull is set before the null check, so mboundView1 gets a correct flag
                // even when there is no Amount.
                amountIsNull = amount == null;
                if (amount != null) {
                    // read amount.shipmentTotal
                    amountShipmentTotal = amount.shipmentTotal();
                    // read amount.paymentFee
                    amountPaymentFee = amount.paymentFee();
                    // read amount.total
                    amountTotal = amount.total();
                    // read amount.subTotal
                    amountSubTotal = amount.subTotal();
                }
                // The format calls run even when amount is null. Resources.getString formats with
                // String.format, which renders a null argument as "null". Each fee is wrapped
                // twice: the shipment total s becomes the with_tax template applied to the
                // order_confirm_price_with_en template applied to s.
                String shippingWithEn = this.shippingText.getResources().getString(R.string.order_confirm_price_with_en, amountShipmentTotal);
                String paymentFeeWithEn = this.couponText.getResources().getString(R.string.order_confirm_price_with_en, amountPaymentFee);
                // Total and subtotal use the localizable_formatted_price template instead of
                // order_confirm_price_with_en before the same with-tax wrapping.
                String formattedTotal = this.grandTotalText.getResources().getString(R.string.localizable_formatted_price, amountTotal);
                String formattedSubTotal = this.taxText.getResources().getString(R.string.localizable_formatted_price, amountSubTotal);
                shippingWithTax = this.shippingText.getResources().getString(R.string.order_confirm_price_with_tax, shippingWithEn);
                paymentFeeWithTax = this.couponText.getResources().getString(R.string.order_confirm_price_with_tax, paymentFeeWithEn);
                totalWithTax = this.grandTotalText.getResources().getString(R.string.order_confirm_price_with_tax, formattedTotal);
                subTotalWithTax = this.taxText.getResources().getString(R.string.order_confirm_price_with_tax, formattedSubTotal);
        }
        // Runs only for a summary change or a full pass, so an Amount update never rewrites these
        // texts or mboundView3's visibility.
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, summaryTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, summaryFreeItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, summaryAdditionalItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, summaryZeroPriceLabel);
            BindingAdapters.bindVisible(this.mboundView3, summaryNotMultipleQuantity);
        }
        // Runs only for an amount change or a full pass, so a summary update leaves every price
        // text and mboundView1 as they were.
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, subTotalWithTax);
            BindingAdapters.bindGone(this.mboundView1, amountIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, paymentFeeWithTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingText, shippingWithTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalText, totalWithTax);
        }
    }
}
