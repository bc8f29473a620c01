/*
 * Binds a screen's root LinearLayout and two included child layouts, a line-item quantity layout
 * and an amount layout, to a FenneTroViewModel. setViewModel and changes to the view model's
 * orders LiveData set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and reads the current Orders. It passes the view model, the
 * order, its amount and its first line item to the child bindings, then flushes them.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both children,
 * which keeps the three bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class FenneTroBinding7 extends FenneTroBinding6 {

    /**
     * Slot 0, the root, includes two layouts that are stored at binding slots 1 and 2. The table
     * size of 4 matches the view count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"order_quantity_select_jalnevel_line_item_layout", "order_quantity_select_amount_layout"},
                new int[]{1, 2},
                new int[]{R.layout.order_quantity_select_jalnevel_line_item_layout, R.layout.order_quantity_select_amount_layout});
        sViewsWithIds = new SparseIntArray();
        // lineItemLayoutLineView is found by id rather than by tag and stored at slot 3, which the
        // constructor hands to the superclass as a plain View.
        sViewsWithIds.put(R.id.lineItemLayoutLineView, 3);
    }
    public final LinearLayout mboundView0;
    /**
     * Pending-work bits, laid out in the flag mapping at the end of the class. The code reads and
     * writes them only inside synchronized(this).
     */
    public long mDirtyFlags;

    public FenneTroBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array of 4 entries indexed by
        // the slot numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FenneTroBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (OrderQuantityBinding) bindings[2]
                , (LineItemQuantityBinding) bindings[1]
                , (View) bindings[3]
        );
        // Set to all ones first. invalidateAll at the end of the constructor overwrites it with
        // just 0x10, and every mask in executeBindings includes 0x10, so the first pass still
        // binds everything.
        this.mDirtyFlags = -1L;
        ViewDataBinding amountBinding = this.amountLayout;
        // Registering each child as contained ties it to this binding, so its change notifications
        // arrive through onFieldChange.
        if (amountBinding != null) {
            setContainedBinding(amountBinding);
        }
        ViewDataBinding lineItemBinding = this.lineItemLayout;
        if (lineItemBinding != null) {
            setContainedBinding(lineItemBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a change that arrives while
        // binding runs sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FenneTroViewModel viewModel = this.viewModel;
        Amount viewModelOrdersGetValueGetAmount = null;
        // 0x1a covers orders (0x2), viewModel (0x8) and initial (0x10). Example: after
        // setViewModel alone, dirty is 0x8 and 0x8 & 0x1a is nonzero, so the orders LiveData is
        // re-read and re-registered.
        long ordersFlags = 0x1aL & dirtyFlags;
        Orders viewModelOrdersGetValue;
        LineItem lineItemItem;

        if (ordersFlags != 0) {
            LiveData viewModelOrders;
            if (viewModel != null) {
                viewModelOrders = viewModel.getOrders();
            } else {
                viewModelOrders = null;
            }
            // Registering on field 1, even with null, moves the observer to the current LiveData,
            // so a later value change arrives as onFieldChange(1, ...) and sets 0x2.
            updateLiveDataRegistration(1, viewModelOrders);
            if (viewModelOrders != null) {
                viewModelOrdersGetValue = (Orders) viewModelOrders.getValue();
            } else {
                viewModelOrdersGetValue = null;
            }
            List<LineItem> viewModelOrdersGetValueGetLineItems;
            if (viewModelOrdersGetValue != null) {
                viewModelOrdersGetValueGetAmount = viewModelOrdersGetValue.getAmount();
                viewModelOrdersGetValueGetLineItems = viewModelOrdersGetValue.getLineItems();
            } else {
                viewModelOrdersGetValueGetAmount = null;
                viewModelOrdersGetValueGetLineItems = null;
            }
            // getFromList returns null for an out-of-range index, so an order with an empty
            // line-item list gives a null line item instead of throwing.
            lineItemItem = viewModelOrdersGetValueGetLineItems != null ? ViewDataBinding.getFromList(viewModelOrdersGetValueGetLineItems, 0) : null;
        } else {
            viewModelOrdersGetValue = null;
            lineItemItem = null;
        }
        // Only a new view model or the first pass (0x18) hands the view model to the children; an
        // orders change alone does not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.amountLayout.setViewModel(viewModel);
            this.lineItemLayout.setViewModel(viewModel);
        }
        if (ordersFlags != 0) {
            this.amountLayout.setAmount(viewModelOrdersGetValueGetAmount);
            this.lineItemLayout.setOrders(viewModelOrdersGetValue);
            this.lineItemLayout.setLineItem(lineItemItem);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the initial-binding bit.
            app.data.repository.OkuruApi.BindingAdapters.bindLayoutOption(this.mboundView0, true);
        }
        // Flushing the children here brings their views up to date in the same pass as this
        // layout.
        this.lineItemLayout.executePendingBindings();
        this.amountLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so only the initial-binding bit remains, and every
            // branch of executeBindings tests that bit.
            this.mDirtyFlags = 0x10L;
        }
        lineItemLayout.invalidateAll();
        amountLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (lineItemLayout.hasPendingBindings()) {
            return true;
        }
        if (amountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAmountLayout((OrderQuantityBinding) variable, fieldId);
            case 1:
                return onChangeViewModelOrders((androidx.lifecycle.MutableLiveData) variable, fieldId);
            case 2:
                return onChangeLineItemLayout((LineItemQuantityBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountLayout(OrderQuantityBinding variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOrders(androidx.lifecycle.MutableLiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLineItemLayout(LineItemQuantityBinding variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FenneTroViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // After storing the view model and marking 0x8, listeners on this binding are notified and
        // a rebind is scheduled.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData observers inside them follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        lineItemLayout.setLifecycleOwner(lifecycleOwner);
        amountLayout.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): amountLayout
        flag 1 (0x2L): viewModel.orders
        flag 2 (0x4L): lineItemLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
