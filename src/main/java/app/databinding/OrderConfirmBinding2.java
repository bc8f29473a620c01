/*
 * Binds the order confirmation screen to an OrderConfirmViewModel through five included child
 * bindings (product, shipment, payment, bill and total) plus a status icon. setViewModel sets bit
 * 2, which re-feeds every child its view model and the matching value from the view model. The
 * message LiveData is observed under id 0, so a new message sets bit 1 and refreshes only the
 * status icon. The lifecycle owner, pending checks and invalidation are forwarded to all five
 * children, and every pass flushes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.PaymentMethod;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmBinding2 extends OrderConfirmBinding {

    /**
     * Slot 0, the root, includes product, shipment, bill and total in slots 3, 4, 6 and 7; slot 2,
     * the content layout, includes the payment layout in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts mIncludes;

    public final AddressOrderBinding billLayout;
    public final LinearLayout contentLayout;
    public final OrderConfirmBindingBase paymentLayout;
    public final OrderConfirmProductBinding productLayout;
    public final LinearLayout rootLayout;
    public final OrderConfirmShipmentBinding shipmentLayout;
    public final ImageView statusIcon;
    public final OrderConfirmTotalBinding totalLayout;

    /**
     * Dirty bits: 1 message LiveData changed (observable id 0), 2 view model set, 4 full refresh.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(8);
        mIncludes = fVar;
        fVar.setIncludes(0, new String[]{"order_confirm_product_layout", "order_confirm_shipment_layout", "order_confirm_bill_layout", "order_confirm_total_layout"}, new int[]{3, 4, 6, 7},
                new int[]{R.layout.order_confirm_product_layout, R.layout.order_confirm_shipment_layout, R.layout.order_confirm_bill_layout, R.layout.order_confirm_total_layout});
        fVar.setIncludes(2, new String[]{"order_confirm_payment_layout"}, new int[]{5}, new int[]{R.layout.order_confirm_payment_layout});
    }

    public OrderConfirmBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Eight slots, 0 to 7, laid out as in mIncludes; there are no id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, mIncludes, null));
    }

    // Takes the views mapped once from the layout.
    private OrderConfirmBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArrT) {
        // One observable id, used for the message LiveData.
        super(dataBindingComponent, view, 1);
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with bit
        // 4.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArrT[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        OrderConfirmProductBinding orderConfirmProductBinding = (OrderConfirmProductBinding) objArrT[3];
        this.productLayout = orderConfirmProductBinding;
        // Each child that mapBindings produced is registered as contained, so its rebind requests
        // go through this binding.
        if (orderConfirmProductBinding != null) {
            setContainedBinding(orderConfirmProductBinding);
        }
        OrderConfirmShipmentBinding orderConfirmShipmentBinding = (OrderConfirmShipmentBinding) objArrT[4];
        this.shipmentLayout = orderConfirmShipmentBinding;
        if (orderConfirmShipmentBinding != null) {
            setContainedBinding(orderConfirmShipmentBinding);
        }
        AddressOrderBinding orderConfirmBillBinding = (AddressOrderBinding) objArrT[6];
        this.billLayout = orderConfirmBillBinding;
        if (orderConfirmBillBinding != null) {
            setContainedBinding(orderConfirmBillBinding);
        }
        OrderConfirmTotalBinding orderConfirmTotalBinding = (OrderConfirmTotalBinding) objArrT[7];
        this.totalLayout = orderConfirmTotalBinding;
        if (orderConfirmTotalBinding != null) {
            setContainedBinding(orderConfirmTotalBinding);
        }
        ImageView imageView = (ImageView) objArrT[1];
        this.statusIcon = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArrT[2];
        this.contentLayout = linearLayout2;
        linearLayout2.setTag(null);
        OrderConfirmBindingBase orderConfirmPaymentBinding = (OrderConfirmBindingBase) objArrT[5];
        this.paymentLayout = orderConfirmPaymentBinding;
        if (orderConfirmPaymentBinding != null) {
            setContainedBinding(orderConfirmPaymentBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also what updateLiveDataRegistration uses to observe the message LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.productLayout.setLifecycleOwner(lifecycleOwner);
        this.shipmentLayout.setLifecycleOwner(lifecycleOwner);
        this.paymentLayout.setLifecycleOwner(lifecycleOwner);
        this.billLayout.setLifecycleOwner(lifecycleOwner);
        this.totalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OrderConfirmViewModel orderConfirmViewModel) {
        this.viewModel = orderConfirmViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies property-change listeners with id 93 before scheduling the rebind.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing the bits in one locked step keeps a change made during this pass
        // for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderConfirmViewModel orderConfirmViewModel = this.viewModel;
        boolean noMessage = false;
        LiveData liveData = null;
        String message = null;
        Address billAddress = null;
        Amount amount = null;
        LineItem lineItem = null;
        PaymentMethod paymentMethod = null;
        Address shipAddress = null;
        boolean free = false;
        // Mask 7 re-reads the message on any change; the inner mask 6 re-reads the other values
        // only for a new view model or a full refresh. Example: a new message sets bit 1 only, so
        // j is 1, which leaves the children untouched and refreshes only the status icon.
        long j2 = j & 7L;
        if (j2 != 0) {
            if ((j & 6L) != 0) {
                if (orderConfirmViewModel != null) {
                    billAddress = orderConfirmViewModel.getBillAddress();
                    amount = orderConfirmViewModel.getAmount();
                    shipAddress = orderConfirmViewModel.getShipAddress();
                    lineItem = orderConfirmViewModel.getFirstLineItem();
                    paymentMethod = orderConfirmViewModel.getPaymentMethod();
                }
                if (amount != null) {
                    // A null view model leaves amount null, so free stays false and setGone
                    // receives false for the content layout.
                    free = amount.isFree();
                }
            }
            liveData = orderConfirmViewModel != null ? orderConfirmViewModel.message : null;
            // Registering under id 0 replaces any previous observer, so after a view model is
            // swapped, the old message LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, liveData);
            message = liveData != null ? (String) liveData.getValue() : null;
            // A missing view model, LiveData or value all give a null message, so setGone receives
            // true for the status icon.
            noMessage = message == null;
        }
        if ((j & 4) != 0) {
            // The root option depends on no data, so it is applied only on a full refresh.
            BindingAdapters.setRootOption(this.rootLayout, true);
        }
        if ((6 & j) != 0) {
            this.productLayout.setViewModel(orderConfirmViewModel);
            this.productLayout.setLineItem(lineItem);
            this.shipmentLayout.setViewModel(orderConfirmViewModel);
            this.shipmentLayout.setAddress(shipAddress);
            this.billLayout.setViewModel(orderConfirmViewModel);
            this.billLayout.setAddress(billAddress);
            this.totalLayout.setViewModel(orderConfirmViewModel);
            this.totalLayout.setAmount(amount);
            // The payment layout is included inside contentLayout, so it is hidden along with it
            // for a free amount.
            BindingAdapters.setGone(this.contentLayout, free);
            this.paymentLayout.setViewModel(orderConfirmViewModel);
            this.paymentLayout.setPaymentMethod(paymentMethod);
        }
        if (j2 != 0) {
            BindingAdapters.setGone(this.statusIcon, noMessage);
            // The message string is passed as the image source.
            BindingAdapters.loadImage(this.statusIcon, message, null);
        }
        // The children are flushed on every pass, even when none of this binding's masks matched.
        this.productLayout.executePendingBindings();
        this.shipmentLayout.executePendingBindings();
        this.paymentLayout.executePendingBindings();
        this.billLayout.executePendingBindings();
        this.totalLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own bits first, then each child in turn, and stops at the first
        // one with pending work.
        if (this.productLayout.hasPendingBindings()) {
            return true;
        }
        if (this.shipmentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.paymentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.billLayout.hasPendingBindings()) {
            return true;
        }
        return this.totalLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, which every mask in executeBindings includes, then invalidates each
            // child as well.
            this.mDirtyFlags = 4L;
        }
        this.productLayout.invalidateAll();
        this.shipmentLayout.invalidateAll();
        this.paymentLayout.invalidateAll();
        this.billLayout.invalidateAll();
        this.totalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only the message LiveData (id 0) with property id 0 sets bit 1; anything else returns
        // false, so no rebind is requested.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
