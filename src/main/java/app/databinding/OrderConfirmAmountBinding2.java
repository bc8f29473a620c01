/*
 * Shows an order's price breakdown from an Amount: item name and price, coupon name and price,
 * subtotal, shipping and payment fees, and the tax-inclusive total. Two rows are shown or hidden
 * depending on the data. setAmount sets a dirty bit and requests a rebind. executeBindings reads
 * every value from the Amount in one go and writes all texts and row states whenever the amount
 * changed or a full refresh runs. No observables are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Adjustment;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmAmountBinding2 extends OrderConfirmTotalBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the amount was set and 4 a full refresh. invalidateAll replaces the
     * constructor's -1 with 4.
     */
    public long mDirtyFlags;
    /**
     * Holds the root layout from slot 0.
     */
    public final LinearLayout totalRow;
    /**
     * Slot 1; its visibility is driven by whether an amount is present.
     */
    public final LinearLayout adjustmentRow;
    public final LinearLayout paymentFeeRow;
    /**
     * Slot 7; its visibility is driven by whether the amount has a first adjustment.
     */
    public final LinearLayout discountRow;

    public OrderConfirmAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps 18 views: tagged views in slots 0 to 11 and id-only views in slots 12 to 17.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private OrderConfirmAmountBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[8], (TextView) views[9], (TextView) views[14], (TextView) views[4], (TextView) views[15], (TextView) views[12], (TextView) views[5], (TextView) views[6], (TextView) views[11], (TextView) views[17], (TextView) views[10], (TextView) views[16], (TextView) views[2], (TextView) views[13]);
        this.mDirtyFlags = -1;
        this.couponName.setTag(null);
        this.couponPrice.setTag(null);
        this.subTotal.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        LinearLayout root = (LinearLayout) views[0];
        this.totalRow = root;
        root.setTag(null);
        LinearLayout adjustmentLayout = (LinearLayout) views[1];
        this.adjustmentRow = adjustmentLayout;
        adjustmentLayout.setTag(null);
        LinearLayout paymentFeeLayout = (LinearLayout) views[3];
        this.paymentFeeRow = paymentFeeLayout;
        paymentFeeLayout.setTag(null);
        LinearLayout discountLayout = (LinearLayout) views[7];
        this.discountRow = discountLayout;
        discountLayout.setTag(null);
        this.paymentFee.setTag(null);
        this.shipmentFee.setTag(null);
        this.total.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAmount(Amount amount) {
        this.amount = amount;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrderConfirmViewModel orderConfirmViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Amount amount = this.amount;
        boolean amountMissing = false;
        // Mask 5 is 1 | 4: everything is recomputed on a new amount or a full refresh.
        long amountDirty = dirtyFlags & 5;
        String couponPriceText;
        String itemNameText;
        String couponNameText;
        String itemPriceText;
        String shipmentFeeText;
        String paymentFeeText;
        String subTotalText;
        boolean noAdjustment;
        String totalText;
        if (amountDirty != 0) {
            List<Adjustment> adjustments;
            String shipmentTotal;
            String paymentFeeValue;
            String totalValue;
            String subTotalValue;
            // A null amount leaves every raw value null, and the format calls below still run with
            // those nulls as arguments.
            if (amount != null) {
                couponPriceText = amount.couponPriceText();
                itemNameText = amount.itemNameText();
                adjustments = amount.getAdjustments();
                couponNameText = amount.couponNameText();
                shipmentTotal = amount.shipmentTotal();
                paymentFeeValue = amount.paymentFee();
                totalValue = amount.total();
                itemPriceText = amount.itemPriceText();
                subTotalValue = amount.subTotal();
            } else {
                couponPriceText = null;
                itemNameText = null;
                adjustments = null;
                couponNameText = null;
                shipmentTotal = null;
                paymentFeeValue = null;
                totalValue = null;
                itemPriceText = null;
                subTotalValue = null;
            }
            amountMissing = amount == null;
            // Only the first adjustment matters. A null list, an empty list or a null first
            // element all count as no adjustment.
            Adjustment firstAdjustment = adjustments != null ? ViewDataBinding.getFromList(adjustments, 0) : null;
            // Shipping and payment fees share the same price format.
            shipmentFeeText = this.shipmentFee.getResources().getString(R.string.order_confirm_price_with_en, shipmentTotal);
            paymentFeeText = this.paymentFee.getResources().getString(R.string.order_confirm_price_with_en, paymentFeeValue);
            // The total is formatted twice: first as a price, then that string becomes the
            // argument of the with-tax format.
            String formattedTotal = this.total.getResources().getString(R.string.localizable_formatted_price, totalValue);
            subTotalText = this.subTotal.getResources().getString(R.string.localizable_formatted_price, subTotalValue);
            noAdjustment = firstAdjustment == null;
            totalText = this.total.getResources().getString(R.string.order_confirm_price_with_tax, formattedTotal);
        } else {
            paymentFeeText = null;
            couponPriceText = null;
            itemNameText = null;
            shipmentFeeText = null;
            couponNameText = null;
            totalText = null;
            subTotalText = null;
            itemPriceText = null;
            noAdjustment = false;
        }
        // One mask covers all of these, so every text and both row states are written together.
        if (amountDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponPrice, couponPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotal, subTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemPriceText);
            // The two rows follow different conditions: the adjustment row is passed to
            // setInvisible with amountMissing, and the discount row to setGone with noAdjustment.
            BindingAdapters.setInvisible(this.adjustmentRow, amountMissing);
            BindingAdapters.setGone(this.discountRow, noAdjustment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentFee, paymentFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentFee, shipmentFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone satisfies the only mask, 5, so a full refresh rewrites every view.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Header and title views that no expression updates are mapped by id to slots 12 to 17.
        viewsWithIds.put(R.id.amountTitleTextView, 12);
        sViewsWithIds.put(R.id.totalAmountTextView, 13);
        sViewsWithIds.put(R.id.amountBreakDownTitleView, 14);
        sViewsWithIds.put(R.id.amountBreakDownTotalAmountTextView, 15);
        sViewsWithIds.put(R.id.shippingFeeTitleTextView, 16);
        sViewsWithIds.put(R.id.paymentFeeTitleTextView, 17);
    }
}
