/*
 * Binds an order quantity screen that nests two included child bindings. It shows the quantity
 * item's title and a description holding the first line item's price, hides the coupon row when
 * the view model has no orders, and forwards the view model, orders, first line item, amount and
 * quantity item to the children. The orders come from LiveData observed in local field slot 1, and
 * the two children are observed in slots 0 and 2; their changes set bits 2, 1 and 4. Setters set
 * bit 8 for the quantity item and 16 for the view model, invalidateAll sets 32, and each
 * executeBindings pass ends by running both children's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.data.repository.OkuruApi;
import app.ixritra.page.OrderItemLabels;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class FenneTroBinding10 extends OrderQuantityDetailBinding {
    /**
     * Nine slots; the root in slot 0 includes two child layouts, which land in slots 4 and 5 in
     * the order listed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Id-only views for the two divider lines and the coupon title, in slots 6 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout lineItemLayout;
    public final LinearLayout couponLayout;
    public final TextView descriptionTextView;
    public final TextView valueTextView;
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"order_zozo_quantity_select_line_item_layout", "order_zozo_quantity_select_amount_layout"}, new int[]{4, 5}, new int[]{R.layout.order_zozo_quantity_select_line_item_layout, R.layout.order_zozo_quantity_select_amount_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineItemLayoutLineView, 6);
        sViewsWithIds.put(R.id.couponTitleTextView, 7);
        sViewsWithIds.put(R.id.couponLayoutLineView, 8);
    }

    public FenneTroBinding10(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FenneTroBinding10(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] t) {
        // The 3 passed up is the number of observed local fields: the two child bindings and the
        // orders LiveData.
        super(bindingComponent, view, 3, (FenneTroBindingBase) t[5], (View) t[8], (TextView) t[7], (FenneTroBinding) t[4], (View) t[6]);

        // Set after the base constructor returns; all bits set means pending until invalidateAll
        // below.
        this.dirtyFlags = -1;
        // Attaching each child makes it part of this binding, so its rebind requests are routed
        // through this one.
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.buttonLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.lineItemLayout = (LinearLayout) t[0];
        this.lineItemLayout.setTag(null);
        this.couponLayout = (LinearLayout) t[1];
        this.couponLayout.setTag(null);
        this.descriptionTextView = (TextView) t[2];
        this.descriptionTextView.setTag(null);
        this.valueTextView = (TextView) t[3];
        this.valueTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner, so any LiveData they observe follows the same
        // lifecycle.
        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in either child counts too, because this binding runs their passes.
        if (this.buttonLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // A full refresh also invalidates both children, so the next pass rebinds them completely.
        this.buttonLayout.invalidateAll();
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setQuantityItem(OrderItemLabels quantityItem) {
        this.quantityItem = quantityItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setViewModel(FenneTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((FenneTroBindingBase) object, fieldId);
            case 1:
                return onChangeViewModelOrders((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeButtonLayout((FenneTroBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedLayout(FenneTroBindingBase binding, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty; any other id is
        // declined with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelOrders(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeButtonLayout(FenneTroBinding fenneTroBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        String zozoOrderQuantityDescription1Prices = null;
        String quantityItemTitle = null;
        // Takes and clears the bits under the lock, so changes arriving during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderItemLabels quantityItem = this.quantityItem;
        FenneTroViewModel viewModel = this.viewModel;

        boolean ordersIsNull = false;
        // Mask 40 is the quantity item bit plus full refresh. The price passed to the description
        // is null without a quantity item, empty when there are no orders, no line items or an
        // empty list, and otherwise the formatted price of the first line item.
        if ((dirtyFlags2 & 40) != 0) {
            String priceText;
            if (quantityItem != null) {
                quantityItemTitle = quantityItem.getTitle();
                Orders itemOrders = quantityItem.getOrders();
                if (itemOrders != null) {
                    List<LineItem> lineItems = itemOrders.getLineItems();
                    if (lineItems != null) {
                        LineItem linefirst = kotlin.collections.CollectionsKt.firstOrNull(lineItems);
                        if (linefirst != null) {
                            priceText = OkuruApi.BindingAdapters.formatPrice(linefirst.getPrice());
                        } else {
                            priceText = "";
                        }
                    } else {
                        priceText = "";
                    }
                } else {
                    priceText = "";
                }
            } else {
                priceText = null;
            }
            zozoOrderQuantityDescription1Prices = this.descriptionTextView.getResources().getString(R.string.zozo_order_quantity_description1, priceText);
        }
        Orders orders = null;
        LineItem orderQuantitySelectorlineItem = null;
        Amount orderQuantitySelectoramount = null;
        // Mask 50 covers the orders LiveData bit, the view model bit and full refresh, since a new
        // view model may bring a different LiveData.
        if ((dirtyFlags2 & 50) != 0) {
            LiveData ordersLiveData;
            if (viewModel != null) {
                ordersLiveData = viewModel.getOrders();
            } else {
                ordersLiveData = null;
            }
            // Moves the slot-1 observation to the current LiveData, or drops it when there is
            // none, so later value changes reach onChangeViewModelOrders and set bit 2.
            updateLiveDataRegistration(1,  ordersLiveData );
            if (ordersLiveData != null) {
                orders = (Orders) ordersLiveData.getValue();
            }
            // No orders, whether from a null view model, a null LiveData or a null value, marks
            // the coupon row to be hidden.
            if (orders == null) {
                ordersIsNull = true;
            }
            List<LineItem> lineItems = null;
            if (orders != null) {
                lineItems = orders.getLineItems();
                orderQuantitySelectoramount = orders.getAmount();
            }
            if (lineItems != null) {
                // getFromList gives null for an empty list, so no line item is passed on in that
                // case.
                orderQuantitySelectorlineItem = getFromList(lineItems, 0);
            }
        }
        // Mask 48 is the view model bit plus full refresh.
        if ((dirtyFlags2 & 48) != 0) {
            this.includedLayout.setViewModel(viewModel);
            this.buttonLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags2 & 50) != 0) {
            this.includedLayout.setAmount(orderQuantitySelectoramount);
            this.buttonLayout.setOrders(orders);
            this.buttonLayout.setLineItem(orderQuantitySelectorlineItem);
            OkuruApi.BindingAdapters.setGone(this.couponLayout, ordersIsNull);
        }
        if ((dirtyFlags2 & 40) != 0) {
            this.includedLayout.setQuantityState(quantityItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, zozoOrderQuantityDescription1Prices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, quantityItemTitle);
        }
        // The line item layout flag is a constant, so it is set only on a full refresh.
        if ((dirtyFlags2 & 32) != 0) {
            OkuruApi.BindingAdapters.setLayoutFlag(this.lineItemLayout, true);
        }
        // Runs outside every mask so that values just handed to the children, and their own
        // pending changes, are applied in this same pass.
        this.buttonLayout.executePendingBindings();
        this.includedLayout.executePendingBindings();
    }
}
