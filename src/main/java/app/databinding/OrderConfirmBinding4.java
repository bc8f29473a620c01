/*
 * Binds the order confirmation screen by passing the view model to five included layouts (product,
 * shipment, payment, bill and coupon total) and by binding its own banner image and coupon row.
 * setHandler and setViewModel store their value, set bits 2 and 4 and request a rebind. The
 * message LiveData observed at slot 0 sets bit 1, and invalidateAll sets bit 8. executeBindings
 * snapshots these bits and takes the bill and ship addresses, amount, first line item and payment
 * method from the view model. It pushes them into the includes and flushes the includes' pending
 * bindings at the end of every pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi.BindingAdapters;
import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.PaymentMethod;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderConfirmBinding4 extends OrderConfirmBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout root;
    public long dirtyFlags;
    @NonNull
    public final LineItemBinding productLayout;
    @NonNull
    public final OrderConfirmShipmentBinding shipmentLayout;
    @NonNull
    public final OrderConfirmBindingBase paymentLayout;
    @NonNull
    public final AddressOrderBinding billLayout;
    @NonNull
    public final OrderConfirmBinding9 couponTotalLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Eight slots; the root holds the product, shipment, bill and coupon-total includes at
        // slots 3, 4, 6 and 7.
        includes.setIncludes(0, new String[]{"order_zozo_confirm_product_layout", "order_confirm_shipment_layout", "order_confirm_bill_layout", "order_coupon_confirm_total_layout"}, new int[]{3, 4, 6, 7}, new int[]{R.layout.order_zozo_confirm_product_layout, R.layout.order_confirm_shipment_layout, R.layout.order_confirm_bill_layout, R.layout.order_coupon_confirm_total_layout});
        // The payment include sits inside the coupon layout at slot 2, so it is registered under
        // that parent and lands at slot 5.
        includes.setIncludes(2, new String[]{"order_confirm_payment_layout"}, new int[]{5}, new int[]{R.layout.order_confirm_payment_layout});
    }

    public OrderConfirmBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        // The super constructor runs before any view is mapped; 1 is the single observed slot, the
        // message LiveData.
        super(bindingComponent, root2, 1);
        // No views are found by id, so the id map is null and every view comes from a binding tag
        // or an include.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root2, 8, includes, null);
        dirtyFlags = -1;
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        productLayout = (LineItemBinding) bindings[3];
        if (productLayout != null) {
            // Each include is linked back so its rebind requests are routed through this binding.
            productLayout.mContainingBinding = this;
        }
        shipmentLayout = (OrderConfirmShipmentBinding) bindings[4];
        if (shipmentLayout != null) {
            shipmentLayout.mContainingBinding = this;
        }
        billLayout = (AddressOrderBinding) bindings[6];
        if (billLayout != null) {
            billLayout.mContainingBinding = this;
        }
        couponTotalLayout = (OrderConfirmBinding9) bindings[7];
        if (couponTotalLayout != null) {
            couponTotalLayout.mContainingBinding = this;
        }
        logoImage = (ImageView) bindings[1];
        logoImage.setTag(null);
        couponLayout = (LinearLayout) bindings[2];
        couponLayout.setTag(null);
        paymentLayout = (OrderConfirmBindingBase) bindings[5];
        if (paymentLayout != null) {
            paymentLayout.mContainingBinding = this;
        }
        root2.setTag(R.id.dataBinding, this);
        // Called after every include field is assigned, because it invalidates each include.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner so the LiveData it observes follows this screen's
        // lifecycle.
        productLayout.setLifecycleOwner(lifecycleOwner);
        shipmentLayout.setLifecycleOwner(lifecycleOwner);
        paymentLayout.setLifecycleOwner(lifecycleOwner);
        billLayout.setLifecycleOwner(lifecycleOwner);
        couponTotalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(OrderSummary summary) {
        handler = summary;
        synchronized (this) {
            // Bit 2 is picked up by the mask 10 (2|8), which only updates the coupon-total order
            // info.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setViewModel(OrderConfirmViewModel viewModel2) {
        viewModel = viewModel2;
        synchronized (this) {
            // Bit 4 is covered by the masks 12 and 13, which rebind every include and the banner.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        Address address;
        Amount amount;
        Address address2;
        LineItem lineItem;
        PaymentMethod paymentMethod;
        boolean isHideMessage;
        String bannerImageUrl;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderSummary summary = handler;
        OrderConfirmViewModel viewModel2 = viewModel;
        // 10 is 2|8: a new handler or a full rebind.
        long dirtyFlags3 = dirtyFlags2 & 10;
        boolean flag = false;
        // 13 is 1|4|8: the banner message is reread on a LiveData change, a new view model or a
        // full rebind. Example: a message change alone gives a dirtyFlags2 of 1, so 1&13 is 1 but
        // 1&12 is 0, and only the banner is updated.
        long dirtyFlags4 = dirtyFlags2 & 13;
        if (dirtyFlags4 != 0) {
            // 12 is 4|8: the includes' data changes only with a new view model or a full rebind,
            // not with a message change.
            if ((dirtyFlags2 & 12) != 0) {
                if (viewModel2 != null) {
                    address = viewModel2.getBillAddress();
                } else {
                    address = null;
                }
                if (viewModel2 != null) {
                    amount = viewModel2.getAmount();
                } else {
                    amount = null;
                }
                if (viewModel2 != null) {
                    address2 = viewModel2.getShipAddress();
                } else {
                    address2 = null;
                }
                if (viewModel2 != null) {
                    lineItem = viewModel2.getFirstLineItem();
                } else {
                    lineItem = null;
                }
                if (viewModel2 != null) {
                    paymentMethod = viewModel2.getPaymentMethod();
                } else {
                    paymentMethod = null;
                }
                if (amount != null) {
                    // A free amount passes true to setGone for the coupon row; with no amount or
                    // no view model the flag stays false.
                    flag = amount.isFree();
                }
            } else {
                paymentMethod = null;
                lineItem = null;
                address2 = null;
                address = null;
                amount = null;
            }
            LiveData liveData = viewModel2 != null ? viewModel2.message : null;
            // Moves observed slot 0 to the view model's current message, or clears the slot when
            // there is no view model.
            updateLiveDataRegistration(0, liveData);
            bannerImageUrl = liveData != null ? (String) liveData.getValue() : null;
            // The message value is used as the banner image URL; a null value passes true to
            // setGone for the logo.
            isHideMessage = bannerImageUrl == null;
        } else {
            address = null;
            amount = null;
            address2 = null;
            lineItem = null;
            paymentMethod = null;
            bannerImageUrl = null;
            isHideMessage = false;
        }
        if ((dirtyFlags2 & 8) != 0) {
            // Applied only on a full rebind because the layout option does not depend on any
            // variable.
            BindingAdapters.setLayoutOption(this.root, true);
        }
        if ((dirtyFlags2 & 12) != 0) {
            this.productLayout.setViewModel(viewModel2);
            this.productLayout.setLineItem(lineItem);
            this.shipmentLayout.setViewModel(viewModel2);
            this.shipmentLayout.setAddress(address2);
            this.billLayout.setViewModel(viewModel2);
            this.billLayout.setAddress(address);
            this.couponTotalLayout.setViewModel(viewModel2);
            this.couponTotalLayout.setAmount(amount);
            BindingAdapters.setGone(this.couponLayout, flag);
            this.paymentLayout.setViewModel(viewModel2);
            this.paymentLayout.setPaymentMethod(paymentMethod);
        }
        if (dirtyFlags3 != 0) {
            this.couponTotalLayout.setOrderInfo(summary);
        }
        if (dirtyFlags4 != 0) {
            BindingAdapters.setGone(this.logoImage, isHideMessage);
            BindingAdapters.loadImageUrl(this.logoImage, bannerImageUrl, null);
        }
        // Runs on every pass so the values pushed above, and anything already pending inside the
        // includes, are applied now.
        this.productLayout.executePendingBindings();
        this.shipmentLayout.executePendingBindings();
        this.paymentLayout.executePendingBindings();
        this.billLayout.executePendingBindings();
        this.couponTotalLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if any include has work, even when this binding's own mask is
        // clear.
        if (this.productLayout.hasPendingBindings() || this.shipmentLayout.hasPendingBindings() || this.paymentLayout.hasPendingBindings() || this.billLayout.hasPendingBindings() || this.couponTotalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing: bit 8 is part of every mask (8, 10, 12 and 13), so a
            // full rebind covers all bindings.
            dirtyFlags = 8;
        }
        this.productLayout.invalidateAll();
        this.shipmentLayout.invalidateAll();
        this.paymentLayout.invalidateAll();
        this.billLayout.invalidateAll();
        this.couponTotalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the message LiveData, is observed; any other id causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMessage((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelMessage(LiveData<String> livedata, int fieldId) {
        // Field id 0 sets bit 1 and returns true so a rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
}
