/*
 * Binds a FenneTroViewModel's orders LiveData to a screen built from three included layouts, each
 * with its own child binding: a line item part, a coupon part and an amount part. When the view
 * model is set or the orders value changes, executeBindings reads the Orders object and splits it
 * into its first line item, coupon and amount. It hands these values and the view model down to
 * the child bindings, then runs the children's pending bindings in the same pass. Lifecycle owner,
 * invalidation and pending-work checks are passed on to all three children so they stay in step
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.Coupon;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class FenneTroBinding3 extends OrderQuantityBinding2 {

    /**
     * The root (index 0) includes three layouts whose bindings land in slots 1, 2 and 3 of the
     * six-element bindings array; slots 4 and 5 hold the two separator views listed in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"order_quantity_select_line_item_layout", "order_quantity_select_coupon_layout", "order_quantity_select_amount_layout"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.order_quantity_select_line_item_layout, R.layout.order_quantity_select_coupon_layout, R.layout.order_quantity_select_amount_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineItemLayoutLineView, 4);
        sViewsWithIds.put(R.id.couponLayoutLineView, 5);
    }

    /**
     * Bits: 0x1 amount binding, 0x2 coupon binding, 0x4 the orders LiveData, 0x8 line item binding
     * (slots 0 to 3 of onFieldChange), 0x10 the view model and 0x20 a full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;


    public FenneTroBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FenneTroBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of local observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, view, 4
                , (OrderQuantityBinding) bindings[3]
                , (CouponBinding) bindings[2]
                , (View) bindings[5]
                , (OrderLineItemBinding) bindings[1]
                , (View) bindings[4]
        );
        this.dirtyFlags = -1;
        // Marks each child as contained in this binding, so a rebind a child requests is routed
        // through this one.
        setContainedBinding(this.amountBinding);
        setContainedBinding(this.couponBinding);
        setContainedBinding(this.lineItemBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // getter and setter
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner; without it, LiveData bound inside their layouts would not
        // be observed.
        this.lineItemBinding.setLifecycleOwner(lifecycleOwner);
        this.couponBinding.setLifecycleOwner(lifecycleOwner);
        this.amountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable FenneTroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in both 0x30 and 0x34, so a new view model is handed to the children and its
            // orders are re-read and re-observed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, since executeBindings here ends by running the
        // children's pending bindings.
        if (lineItemBinding.hasPendingBindings()) {
            return true;
        }
        if (couponBinding.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and invalidates every child as well, so the next pass
            // rebinds the whole tree.
            dirtyFlags = 0x20L;
        }
        this.lineItemBinding.invalidateAll();
        this.couponBinding.invalidateAll();
        this.amountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountBinding((OrderQuantityBinding) object, fieldId);
            case 1 :
                return onChangeCouponBinding((CouponBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOrders((MutableLiveData<Orders>) object, fieldId);
            case 3 :
                return onChangeLineItemBinding((OrderLineItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountBinding(@Nullable final OrderQuantityBinding amountBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeCouponBinding(@Nullable final CouponBinding couponBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeViewModelOrders(@Nullable final MutableLiveData<Orders> viewModelOrders, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeLineItemBinding(@Nullable final OrderLineItemBinding lineItemBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FenneTroViewModel viewModelJavaLangObjectNull = viewModel;
        Orders viewModelOrdersGetCheckJavaLangObjectNull = null;
        LineItem ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull_LineItem = null;
        Amount amount = null;
        Coupon coupon = null;
        List<LineItem> ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull = null;

        if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelOrders = null;
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModelJavaLangObjectNull.getOrders();
                }
                // Observes viewModel.orders in slot 2 under the lifecycle owner, so a new value
                // calls onFieldChange(2, ...), sets 0x4 and runs this block again. With no view
                // model the slot is cleared and every derived value stays null.
                updateLiveDataRegistration(2, viewModelOrders);
                if (viewModelOrders != null) {
                    // read viewModel.orders.getValue()
                    viewModelOrdersGetCheckJavaLangObjectNull = (Orders) viewModelOrders.getValue();
                }

                if (viewModelOrdersGetCheckJavaLangObjectNull != null) {
                    ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull = viewModelOrdersGetCheckJavaLangObjectNull.getLineItems();
                    coupon = viewModelOrdersGetCheckJavaLangObjectNull.getCoupon();
                    // With no Orders value, lineItems, coupon and amount stay null and the
                    // children receive nulls below.
                    amount = viewModelOrdersGetCheckJavaLangObjectNull.getAmount();
                }

                // first line item, or null when the list is missing or empty
                ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull_LineItem = (ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull) != (null) ? (ViewDataBinding.getFromList(ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull, 0)) : ((null));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.amountBinding.setOrderQuantityViewModel(viewModelJavaLangObjectNull);
            this.couponBinding.setViewModel(viewModelJavaLangObjectNull);
            this.lineItemBinding.setViewModel(viewModelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.amountBinding.setAmount(amount);
            this.couponBinding.setCoupon(coupon);
            this.lineItemBinding.setOrders(viewModelOrdersGetCheckJavaLangObjectNull);
            this.lineItemBinding.setLineItem(ordersGetLineItems_LineItemsViewModelOrdersGetCheckJavaLangObjectNull_LineItem);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind makes the root visible through BindingAdapters.setVisible.
            BindingAdapters.setVisible(this.rootLayout, true);
        }
        // Children run their pending bindings last, after this pass has given them new values, so
        // the whole screen updates in one pass.
        lineItemBinding.executePendingBindings();
        couponBinding.executePendingBindings();
        amountBinding.executePendingBindings();
    }
}
