/*
 * Fills an order confirmation layout from two variables: an order summary (dirty bit 1) and an
 * amount (bit 2); invalidateAll sets bit 8. executeBindings builds the summary texts under mask 9
 * (1|8) and the amount texts under mask 10 (2|8), then writes each group only when its own mask
 * matched, so changing one variable leaves the other group's views untouched. Each amount price is
 * formatted in two steps: first into a price string, then wrapped in a tax string. setViewModel
 * has an empty body and has no effect on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmBindingImpl extends OrderConfirmBinding9 {
    /**
     * Views looked up by id only, in slots 12 to 17; they are passed to the superclass and receive
     * no bound values here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    /**
     * Slot 1; it is hidden through bindGone when the amount is null.
     */
    public final LinearLayout amountLayout;
    /**
     * Slot 3; only its tag is cleared, and no binding writes to it.
     */
    public final LinearLayout breakdownLayout;
    /**
     * Slot 7; it is toggled through bindHidden from the summary's extra quantity.
     */
    public final LinearLayout extraLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.amountTitleTextView, 12);
        sViewsWithIds.put(R.id.totalAmountTextView, 13);
        sViewsWithIds.put(R.id.amountBreakDownTitleView, 14);
        sViewsWithIds.put(R.id.amountBreakDownTotalAmountTextView, 15);
        sViewsWithIds.put(R.id.shippingFeeTitleTextView, 16);
        sViewsWithIds.put(R.id.paymentFeeTitleTextView, 17);
    }

    public OrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 18 slots: 0 to 11 come from tagged views and 12 to 17 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private OrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.feeLabel.setTag(null);
        this.taxLabel.setTag(null);
        this.shippingLabel.setTag(null);
        this.totalView.setTag(null);
        this.discountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountLayout = (LinearLayout) bindings[1];
        this.amountLayout.setTag(null);
        this.breakdownLayout = (LinearLayout) bindings[3];
        this.breakdownLayout.setTag(null);
        this.extraLayout = (LinearLayout) bindings[7];
        this.extraLayout.setTag(null);
        this.pointsView.setTag(null);
        this.couponView.setTag(null);
        this.grandTotalView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderSummary orderSummary = this.orderInfo;
        Amount amount = this.amount;
        String subTotalText = null;
        boolean amountMissing = false;
        // Example: right after invalidateAll, dirtyFlags is 8 and 8 & 9 is 8, so the summary group
        // runs; after only setAmount, dirtyFlags is 2 and 2 & 9 is 0, so it is skipped.
        long summaryFlags = 9L & dirtyFlags;
        String freeItemLabel;
        String itemLabel;
        String formattedTotalPrice;
        String zeroPrice;
        boolean noExtraQuantity;
        if (summaryFlags != 0L) {
            boolean hasExtraQuantity;
            if (orderSummary != null) {
                hasExtraQuantity = orderSummary.hasExtraQuantity();
                freeItemLabel = orderSummary.freeItemLabel();
                itemLabel = orderSummary.itemLabel();
                formattedTotalPrice = orderSummary.formattedTotalPrice();
                zeroPrice = orderSummary.zeroPrice();
            } else {
                zeroPrice = null;
                freeItemLabel = null;
                itemLabel = null;
                formattedTotalPrice = null;
                hasExtraQuantity = false;
            }
            // A null summary leaves hasExtraQuantity false, so noExtraQuantity becomes true and
            // true is also passed to bindHidden for the extra layout.
            noExtraQuantity = !hasExtraQuantity;
        } else {
            zeroPrice = null;
            freeItemLabel = null;
            itemLabel = null;
            formattedTotalPrice = null;
            noExtraQuantity = false;
        }
        // Mask 10 is 2|8, so the amount group runs for a new amount or a full rebind.
        long amountFlags = dirtyFlags & 10L;
        String paymentFeeText;
        String totalText;
        String shipmentText;
        if (amountFlags != 0L) {
            // True only when the amount object itself is null; this value drives bindGone on
            // amountLayout.
            amountMissing = amount == null;
            String shipmentTotal;
            String paymentFee;
            String total;
            String subTotal;
            if (amount != null) {
                shipmentTotal = amount.shipmentTotal();
                paymentFee = amount.paymentFee();
                total = amount.total();
                subTotal = amount.subTotal();
            } else {
                shipmentTotal = null;
                paymentFee = null;
                total = null;
                subTotal = null;
            }
            // Example path for one price: shipmentTotal goes into order_confirm_price_with_en, and
            // that result goes into order_confirm_price_with_tax. A null amount still runs both
            // formats, with null arguments.
            String shipmentWithEn = this.couponView.getResources().getString(R.string.order_confirm_price_with_en, shipmentTotal);
            String paymentFeeWithEn = this.pointsView.getResources().getString(R.string.order_confirm_price_with_en, paymentFee);
            String totalFormatted = this.grandTotalView.getResources().getString(R.string.localizable_formatted_price, total);
            String subTotalFormatted = this.shippingLabel.getResources().getString(R.string.localizable_formatted_price, subTotal);
            shipmentText = this.couponView.getResources().getString(R.string.order_confirm_price_with_tax, shipmentWithEn);
            paymentFeeText = this.pointsView.getResources().getString(R.string.order_confirm_price_with_tax, paymentFeeWithEn);
            totalText = this.grandTotalView.getResources().getString(R.string.order_confirm_price_with_tax, totalFormatted);
            subTotalText = this.shippingLabel.getResources().getString(R.string.order_confirm_price_with_tax, subTotalFormatted);
        } else {
            shipmentText = null;
            paymentFeeText = null;
            totalText = null;
        }
        if (summaryFlags != 0L) {
            // Destinations: itemLabel goes to feeLabel, formattedTotalPrice to taxLabel,
            // freeItemLabel to totalView and zeroPrice to discountView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeLabel, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, formattedTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, freeItemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, zeroPrice);
            BindingAdapters.bindHidden(this.extraLayout, noExtraQuantity);
        }
        if (amountFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingLabel, subTotalText);
            BindingAdapters.bindGone(this.amountLayout, amountMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, paymentFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponView, shipmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalView, totalText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both masks, so one full rebind refreshes both groups.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOrderInfo(OrderSummary orderSummary) {
        this.orderInfo = orderSummary;
        synchronized (this) {
            // Sets only bit 1, so the next pass leaves the amount views as they are.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setAmount(Amount amount) {
        this.amount = amount;
        synchronized (this) {
            // Sets only bit 2, so the next pass leaves the summary views as they are.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Stores nothing, sets no bit and requests no rebind.
     */
    @Override
    public void setViewModel(OrderConfirmViewModel orderConfirmViewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
