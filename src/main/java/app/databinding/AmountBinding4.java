/*
 * Shows an order's price summary: price, total, tax price and tax texts come from an OrderSummary,
 * and a count line is built from an Amount's total price plus a tax suffix. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 1 marks the summary, bit 2 the amount and
 * bit 8 a full refresh, so mask 9 selects summary work and mask 10 selects amount work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class AmountBinding4 extends AmountBinding3 {
    public final LinearLayout rootLayout;
    public final LinearLayout taxLayout;
    public final TextView priceTextView;
    public final TextView taxTextView;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the ten-entry
     * array that mapBindings fills; slots 7, 8 and 9 are handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.amountTitleTextView, 7);
        sViewsWithIds.put(R.id.amountLineView, 8);
        sViewsWithIds.put(R.id.totalPriceTitleTextView, 9);
    }

    public AmountBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private AmountBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 to 6 are views with bindings; the base class
        // receives the views it declares, including the three id-only ones.
        super(bindingComponent, view, 0, (View) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[9]);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taxLayout = (LinearLayout) bindings[3];
        this.taxLayout.setTag(null);
        this.priceTextView = (TextView) bindings[4];
        this.priceTextView.setTag(null);
        this.taxTextView = (TextView) bindings[5];
        this.taxTextView.setTag(null);
        this.countText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass so every bound view gets its value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone stands for a full refresh; it is part of both masks 9 and 10 used in
            // executeBindings, so replacing the other bits loses nothing.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setQuantityType(OrderSummary quantityType) {
        this.quantityType = quantityType;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports the change to registered property callbacks under id 60 before scheduling the
        // rebind.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setAmount(Amount amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(FenneTroViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String quantityTypegetTotalText;
        String quantityTypegetTaxPriceText;
        String quantityTypegetTaxText;
        boolean amount4isTaxAvailableisNotViewGONEViewVISIBLE;
        String quantityTypegetPriceText;
        // Takes the pending bits and clears them under the lock, so a setter that runs during this
        // pass marks its bit again and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSummary quantityType = this.quantityType;
        Amount amount2 = this.amount;

        // Runs when the summary changed or on a full refresh; with a null summary all four texts
        // become null and taxAvailable stays false.
        if ((dirtyFlags2 & 9) != 0) {
            boolean taxAvailable;
            if (quantityType != null) {
                taxAvailable = quantityType.isTaxAvailable();
                quantityTypegetPriceText = quantityType.getPriceText();
                quantityTypegetTotalText = quantityType.getTotalText();
                quantityTypegetTaxPriceText = quantityType.getTaxPriceText();
                quantityTypegetTaxText = quantityType.getTaxText();
            } else {
                taxAvailable = false;
                quantityTypegetPriceText = null;
                quantityTypegetTotalText = null;
                quantityTypegetTaxPriceText = null;
                quantityTypegetTaxText = null;
            }
            // The tax row's gone flag is the inverse of isTaxAvailable: a summary without tax, or
            // no summary at all, passes true to setGone.
            amount4isTaxAvailableisNotViewGONEViewVISIBLE = !taxAvailable;
        } else {
            quantityTypegetPriceText = null;
            quantityTypegetTotalText = null;
            quantityTypegetTaxPriceText = null;
            quantityTypegetTaxText = null;
            amount4isTaxAvailableisNotViewGONEViewVISIBLE = false;
        }
        boolean amountIsNotNull = false;
        // Records which branch of the count text applies: bit 32 when an amount is present, bit 16
        // when it is null; these bits live only in the local copy.
        if ((dirtyFlags2 & 10) != 0) {
            if (amount2 != null) {
                amountIsNotNull = true;
            }
            if ((dirtyFlags2 & 10) != 0) {
                if (amountIsNotNull) {
                    dirtyFlags2 = dirtyFlags2 | 32;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 16;
                }
            }
        }
        String countTextTotalPriceFormatXresourcesGetStringTaxLocalizableTax = null;
        // With an amount, the count text is the localizable_formatted_price string filled with
        // totalPriceText, followed directly by the localizable_tax string with no separator.
        if ((dirtyFlags2 & 32) != 0) {
            String totalPriceText = amount2 != null ? amount2.totalPriceText() : null;
            String formattedPrice = this.countText.getResources().getString(R.string.localizable_formatted_price, totalPriceText);
            String tax = this.countText.getResources().getString(R.string.localizable_tax);
            countTextTotalPriceFormatXresourcesGetStringTaxLocalizableTax = new StringBuilder().append(formattedPrice).append(tax).toString();
        }
        // Without an amount the count text falls back to the empty string resource; when the
        // amount did not change, the value is left null and countText is not touched below.
        if ((dirtyFlags2 & 10) != 0) {
            if (!amountIsNotNull) {
                countTextTotalPriceFormatXresourcesGetStringTaxLocalizableTax = this.countText.getResources().getString(R.string.empty);
            }
        } else {
            countTextTotalPriceFormatXresourcesGetStringTaxLocalizableTax = null;
        }
        // Views are written only for inputs that changed, so an amount-only change (bit 2) leaves
        // the summary texts and the tax row as they were.
        if ((dirtyFlags2 & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quantityTypegetPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, quantityTypegetTotalText);
            OkuruApi.BindingAdapters.setGone(this.taxLayout, amount4isTaxAvailableisNotViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, quantityTypegetTaxPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTextView, quantityTypegetTaxText);
        }
        if ((dirtyFlags2 & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextTotalPriceFormatXresourcesGetStringTaxLocalizableTax);
        }
    }
}
