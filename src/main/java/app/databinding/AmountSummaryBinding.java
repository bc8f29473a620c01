/*
 * Binds an order amount summary: a label object supplies the price, quantity, amount and total
 * captions and whether the detail block shows, and an Amount supplies the total-price label. Each
 * setter stores its value in the base-class field, ORs its dirty bit (1 for the labels, 2 for the
 * amount) and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * then touches only the views whose inputs changed. Bit 8 forces a full rebind and is set by
 * invalidateAll, which the constructor calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class AmountSummaryBinding extends FenneTroBindingBase {
    /**
     * Gives mapBindings the array slots for views found by id rather than by binding tag, so slots
     * 7 to 9 of the ten-slot array come from these ids.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout detailLayout;
    public final TextView amountTextView;
    public final TextView totalTextView;

    static {
        viewsWithIds.put(R.id.amountTitleTextView, 7);
        viewsWithIds.put(R.id.amountLineView, 8);
        viewsWithIds.put(R.id.totalPriceTitleTextView, 9);
    }

    public AmountSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private AmountSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slot numbers here must stay in step with viewsWithIds and the layout's binding tags,
        // or the casts throw or the base class receives the wrong views.
        super(dataBindingComponent, view, 0, (View) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[9]);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.amountTextView = (TextView) bindings[4];
        this.amountTextView.setTag(null);
        this.totalTextView = (TextView) bindings[5];
        this.totalTextView.setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.FenneTroBindingBase
    public void setAmount(Amount amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // app.databinding.FenneTroBindingBase
    public void setQuantityState(OrderItemLabels orderItemLabels) {
        this.quantityState = orderItemLabels;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderItemLabels orderItemLabels = this.quantityState;
        Amount amount = this.amount;
        String priceText;
        String quantityText;
        String amountText;
        String totalText;
        boolean hideDetail;
        // Mask 9 is bit 1 or bit 8, so the captions are recomputed only when the labels changed or
        // on a full rebind. With null labels every caption becomes null and detailVisible is
        // false, so hideDetail ends true.
        if ((flags & 9) != 0) {
            boolean detailVisible;
            if (orderItemLabels != null) {
                detailVisible = orderItemLabels.isDetailVisible();
                priceText = orderItemLabels.getPriceLabel();
                quantityText = orderItemLabels.getQuantityLabel();
                amountText = orderItemLabels.getAmountLabel();
                totalText = orderItemLabels.getTotalLabel();
            } else {
                totalText = null;
                detailVisible = false;
                priceText = null;
                quantityText = null;
                amountText = null;
            }
            hideDetail = !detailVisible;
        } else {
            totalText = null;
            hideDetail = false;
            priceText = null;
            quantityText = null;
            amountText = null;
        }
        long amountFlags = flags & 10;
        boolean hasAmount;
        // Mask 10 is bit 2 or bit 8. The null test sets one of two marker bits: 32 when an Amount
        // is present, 16 when it is absent; only bit 32 is tested below.
        if (amountFlags != 0) {
            hasAmount = amount != null;
            if (amountFlags != 0) {
                if (hasAmount) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
        } else {
            hasAmount = false;
        }
        String labelText;
        // Example: setting a non-null amount gives flags 2, then 2|32, so the label becomes the
        // formatted total-price string followed by the tax string, both read from resources.
        if ((flags & 32) != 0) {
            String totalPrice = amount != null ? amount.totalPriceText() : null;
            labelText = app.util.AppUtils.newBuilderFromString(this.labelView.getResources().getString(R.string.localizable_formatted_price, totalPrice))
                    .append(this.labelView.getResources().getString(R.string.localizable_tax)).toString();
        } else {
            labelText = null;
        }
        long labelFlags = flags & 10;
        if (labelFlags != 0) {
            // A null amount (flags 2, then 2|16) sets the label to the empty string resource
            // instead of leaving it null, so an earlier price text is overwritten.
            if (!hasAmount) {
                labelText = this.labelView.getResources().getString(R.string.empty);
            }
        } else {
            labelText = null;
        }
        // This guard uses the same mask as the computation above, so the null defaults from the
        // else branch are never applied to the views.
        if ((flags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, quantityText);
            BindingAdapters.setGone(this.detailLayout, hideDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTextView, totalText);
        }
        if (labelFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending single bits; no change is lost
            // because every mask in executeBindings includes bit 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // app.databinding.FenneTroBindingBase
    public void setViewModel(FenneTroViewModel fenneTroViewModel) {
    }
}
