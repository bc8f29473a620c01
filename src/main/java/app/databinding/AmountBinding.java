/*
 * Shows an order amount: item name and price, an optional coupon adjustment row and a
 * tax-inclusive total. setAmount stores the value, marks bit 1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, derives every text from the
 * amount and writes all of them to the views in one pass. A null amount clears the item and coupon
 * texts and shows the empty-string resource as the total.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import app.util.AppUtils;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Adjustment;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class AmountBinding extends OrderQuantityBinding {
    // bit 1: amount, 4: full rebind, 8/16: amount absent/present
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * Views with no binding expressions, mapped from their layout id to their slot in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout adjustmentRow;
    public final TextView couponNameView;
    public final TextView couponPriceView;

    static {
        viewIds.put(R.id.amountTitleTextView, 7);
        viewIds.put(R.id.amountLineView, 8);
        viewIds.put(R.id.totalPriceTitleTextView, 9);
    }

    public AmountBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 is the slot count, one slot per view, with the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private AmountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indices decide which view becomes which superclass field, so a layout change must
        // keep these indices and viewIds in step.
        super(dataBindingComponent, view, 0, (View) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[9]);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adjustmentRow = (LinearLayout) bindings[3];
        this.adjustmentRow.setTag(null);
        this.couponNameView = (TextView) bindings[4];
        this.couponNameView.setTag(null);
        this.couponPriceView = (TextView) bindings[5];
        this.couponPriceView.setTag(null);
        this.totalText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Amount amount = this.amount;
        // 5 is the amount bit (1) plus the full-rebind bit (4).
        long amountFlags = flags & 5;
        String couponPrice;
        String itemName;
        int hasAmount;
        boolean noAdjustment;
        String couponName;
        String itemPrice;

        if (amountFlags != 0) {
            List<Adjustment> adjustments;
            if (amount != null) {
                couponPrice = amount.couponPriceText();
                itemName = amount.itemNameText();
                adjustments = amount.getAdjustments();
                couponName = amount.couponNameText();
                itemPrice = amount.itemPriceText();
            } else {
                couponPrice = null;
                itemName = null;
                adjustments = null;
                couponName = null;
                itemPrice = null;
            }
            if (amount != null) {
                hasAmount = 1;
            } else {
                hasAmount = 0;
            }

            // Bits 16 and 8 go only into the local copy, never into dirtyFlags; they just decide
            // below whether the total gets formatted.
            if (amountFlags != 0) {
                if (hasAmount != 0) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }

            // getFromList returns null for a null list or an out-of-range index, so an empty list
            // or a null first entry gives true; for example, adjustments [] yields noAdjustment
            // true.
            noAdjustment = (adjustments != null ? (Adjustment) ViewDataBinding.getFromList(adjustments, 0) : null) == null;
        } else {
            couponPrice = null;
            itemName = null;
            noAdjustment = false;
            couponName = null;
            hasAmount = 0;
            itemPrice = null;
        }

        String printText;
        // Example: a totalPriceText of "1,200" fills the formatted-price resource with "1,200",
        // and the tax resource text is appended after it.
        if ((flags & 16) != 0) {
            String totalPrice = amount != null ? amount.totalPriceText() : null;
            printText = AppUtils.newBuilderFromString(totalText.getResources().getString(R.string.localizable_formatted_price, totalPrice))
                    .append(totalText.getResources().getString(R.string.localizable_tax)).toString();
        } else {
            printText = null;
        }

        long bindFlags = flags & 5;
        if (bindFlags != 0) {
            // With no amount, the total shows the empty-string resource rather than null.
            if (hasAmount == 0) {
                printText = totalText.getResources().getString(R.string.empty);
            }
        } else {
            printText = null;
        }

        // All six views are written together, so any amount change refreshes every text.
        if (bindFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityText, itemName);
            BindingAdapters.bindVisibility(adjustmentRow, noAdjustment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponNameView, couponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponPriceView, couponPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, printText);
        }

    }

    @Override
    public void setAmount(Amount amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers under the id this binding uses for the amount.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setOrderQuantityViewModel(FenneTroViewModel fenneTroViewModel) {
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
