/*
 * Builds an order-confirmation screen from five included sections (product, shipment, payment,
 * bill and total) plus a shipment icon. The view model supplies the addresses, amount, first line
 * item and payment method, which executeBindings pushes into each included binding. The presenter
 * supplies the total section's summary. The view model's message LiveData, observed under local id
 * 0, gives the icon its image URL and visibility. Each pass ends by running the pending bindings
 * of every included section, and invalidateAll, hasPendingBindings and setLifecycleOwner each
 * cover the included bindings as well as this one.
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
import app.ixritra.page.OrderItemLabels;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.PaymentMethod;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public class OrderZozoConfirmBinding extends OrderZozoConfirmBaseBinding {
    /**
     * Sized to the 8 binding slots. mapBindings uses it to place each included layout's binding in
     * its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @NonNull
    public final LinearLayout mboundView0;
    public final ImageView shipmentIcon;
    public final LineItemBinding layoutProduct;
    public final OrderConfirmBindingBase layoutPayment;
    public final OrderConfirmShipmentBinding layoutShipment;
    public final AddressOrderBinding layoutBill;
    public final AmountDetailBinding layoutTotal;
    // 1: message, 2: presenter, 4: view model, 8: initial binding
    public long mDirtyFlags = -1;
    /**
     * Hidden when the amount is free, which also hides the payment section included inside it.
     */
    @NonNull
    public final LinearLayout paymentContainer;

    static {
        // Included layouts of the root (index 0) and of the payment container (index 2)
        sIncludes.setIncludes(0,
                new String[]{"order_zozo_confirm_product_layout", "order_confirm_shipment_layout", "order_confirm_bill_layout", "order_zozo_confirm_total_layout"},
                new int[]{3, 4, 6, 7},
                new int[]{R.layout.order_zozo_confirm_product_layout, R.layout.order_confirm_shipment_layout, R.layout.order_confirm_bill_layout, R.layout.order_zozo_confirm_total_layout});
        // The payment layout is included inside the payment container, slot 2, rather than the
        // root, so hiding the container hides it too.
        sIncludes.setIncludes(2, new String[]{"order_confirm_payment_layout"}, new int[]{5}, new int[]{R.layout.order_confirm_payment_layout});
    }

    public OrderZozoConfirmBinding(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // No id map is given: every slot here is found by a tag or an include.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, null));
    }

    private OrderZozoConfirmBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 1 is a single observable field, the message LiveData under local id 0.
        super(bindings, root, 1);
        this.mboundView0 = (LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.layoutProduct = (LineItemBinding) bindings1[3];
        // setContainedBinding links each included binding to this one, so a rebind the child
        // requests is carried out through this binding's pass.
        setContainedBinding(this.layoutProduct);
        this.layoutShipment = (OrderConfirmShipmentBinding) bindings1[4];
        setContainedBinding(this.layoutShipment);
        this.layoutBill = (AddressOrderBinding) bindings1[6];
        setContainedBinding(this.layoutBill);
        this.layoutTotal = (AmountDetailBinding) bindings1[7];
        setContainedBinding(this.layoutTotal);
        this.shipmentIcon = (ImageView) bindings1[1];
        this.shipmentIcon.setTag(null);
        this.paymentContainer = (LinearLayout) bindings1[2];
        this.paymentContainer.setTag(null);
        this.layoutPayment = (OrderConfirmBindingBase) bindings1[5];
        setContainedBinding(this.layoutPayment);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner, which its own LiveData observation
        // relies on.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutProduct.setLifecycleOwner(lifecycleOwner);
        this.layoutShipment.setLifecycleOwner(lifecycleOwner);
        this.layoutPayment.setLifecycleOwner(lifecycleOwner);
        this.layoutBill.setLifecycleOwner(lifecycleOwner);
        this.layoutTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable OrderItemLabels presenter) {
        // Bit 2 reaches only mask 10, so a new presenter changes the total section's summary and
        // nothing else.
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
        // Bit 4 falls in masks 12 and 13. The sections are refilled from the view model, and the
        // message LiveData is registered again.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean messageMissing = false;
        String tMessage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderItemLabels tPresenter = this.mPresenter;
        Address tAddress = null;
        Amount amount = null;
        Address tAddress2 = null;
        boolean free = false;
        OrderConfirmViewModel tViewModel = this.mViewModel;
        LineItem lineItem = null;
        boolean amountFree = false;
        PaymentMethod paymentMethod = null;
        // 13 is bits 1, 4 and 8: a message change, a new view model or a full rebind.
        if ((13 & dirtyFlags) != 0) {
            // The view-model values are read only for bits 4 and 8. A message change alone leaves
            // them null, and they are written only under mask 12, so those nulls never reach the
            // views.
            if ((12 & dirtyFlags) != 0) {
                if (tViewModel != null) {
                    tAddress = tViewModel.getBillAddress();
                    amount = tViewModel.getAmount();
                    tAddress2 = tViewModel.getShipAddress();
                    lineItem = tViewModel.getFirstLineItem();
                    paymentMethod = tViewModel.getPaymentMethod();
                }
                // With a null amount, free stays false and the payment container stays visible.
                if (amount != null) {
                    free = amount.isFree();
                }
            }
            LiveData<String> message = null;
            if (tViewModel != null) {
                message = tViewModel.message;
            }
            // Registers the current message LiveData under local id 0, or drops the old
            // registration when there is no view model.
            updateLiveDataRegistration(0, message);
            if (message != null) {
                tMessage = message.getValue();
            }
            // Example: a null or unset message gives messageMissing true, so the icon is hidden
            // and loadImage receives a null URL.
            messageMissing = tMessage == null;
            amountFree = free;
        }
        // Bit 8 is set only by invalidateAll, so the root is marked selected on the first pass and
        // after each full invalidation.
        if ((8 & dirtyFlags) != 0) {
            BindingAdapters.setSelected(this.mboundView0, true);
        }
        // Each section gets both the view model and its own value. The shipment section takes the
        // ship address and the bill section takes the bill address.
        if ((12 & dirtyFlags) != 0) {
            this.layoutProduct.setViewModel(tViewModel);
            this.layoutProduct.setLineItem(lineItem);
            this.layoutShipment.setViewModel(tViewModel);
            this.layoutShipment.setAddress(tAddress2);
            this.layoutBill.setViewModel(tViewModel);
            this.layoutBill.setAddress(tAddress);
            this.layoutTotal.setViewModel(tViewModel);
            this.layoutTotal.setAmount(amount);
            BindingAdapters.setVisible(this.paymentContainer, !amountFree);
            this.layoutPayment.setViewModel(tViewModel);
            this.layoutPayment.setPaymentMethod(paymentMethod);
        }
        // 10 is bits 2 and 8, a new presenter or a full rebind.
        if ((10 & dirtyFlags) != 0) {
            this.layoutTotal.setSummary(tPresenter);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setVisible(this.shipmentIcon, !messageMissing);
            BindingAdapters.loadImage(this.shipmentIcon, tMessage, null);
        }
        // These run after the setters above, so the included sections apply the values just given
        // to them within this same pass.
        executeBindingsOn(this.layoutProduct);
        executeBindingsOn(this.layoutShipment);
        executeBindingsOn(this.layoutPayment);
        executeBindingsOn(this.layoutBill);
        executeBindingsOn(this.layoutTotal);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included section counts as pending for the whole screen.
        if (this.layoutProduct.hasPendingBindings()) {
            return true;
        }
        if (this.layoutShipment.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPayment.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBill.hasPendingBindings()) {
            return true;
        }
        if (this.layoutTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every included binding is invalidated before this one's rebind is requested, so the
            // next pass refreshes every section.
            this.mDirtyFlags = 8;
        }
        this.layoutProduct.invalidateAll();
        this.layoutShipment.invalidateAll();
        this.layoutPayment.invalidateAll();
        this.layoutBill.invalidateAll();
        this.layoutTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the message, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMessage((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMessage(LiveData<String> message, int fieldId) {
        // fieldId 0 is a change of the LiveData value. Anything else is ignored and triggers no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
