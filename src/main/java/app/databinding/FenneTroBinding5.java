/*
 * Binds an order summary and a view model to a layout with three text views and two included child
 * bindings, one for the line item and one for the amount. Setters record a dirty bit and request a
 * rebind. executeBindings reads the bits, recomputes only the affected sections, pushes values
 * into the views and the child bindings, and flushes the children last. The orders LiveData is
 * observed in local slot 1, so its changes return through onFieldChange as bit 2. mDirtyFlags is
 * shared by the setters, the observer callback and executeBindings, and is only touched under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import app.common.event.ServiceConfig;
import app.data.repository.OkuruApi.BindingAdapters;
import app.order.summary.OrderSummary;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class FenneTroBinding5 extends FenneTroBinding4 {

    /**
     * Describes the two included layouts under the root, which occupy slots 5 and 6 of the mapped
     * view array; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that carry no binding expressions to slots 7 to 9 of the mapped
     * array; the constructor passes those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Bit set of pending work: 2 means the orders LiveData changed, 8 the callback was set, 16 the
     * view model was set and 32 a full refresh; onFieldChange sets 1 and 4 for local slots 0 and
     * 2. The constructor's invalidateAll replaces the initial -1 with 32.
     */
    public long mDirtyFlags = -1;

    public FenneTroBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the layout's 10 views into one array before delegating: 5 tagged views, 2
        // included bindings and 3 views found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FenneTroBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 3, (AmountBinding3) views[6], (View) views[9], (TextView) views[8], (FenneTroBinding) views[5], (View) views[7]);
        ViewDataBinding includedAmount = this.amountBinding;
        // Registers each included binding as a child of this one, and skips the slot when it is
        // null.
        if (includedAmount != null) {
            setContainedBinding(includedAmount);
        }
        ViewDataBinding includedLineItem = this.lineItemBinding;
        if (includedLineItem != null) {
            setContainedBinding(includedLineItem);
        }
        LinearLayout root = (LinearLayout) views[0];
        this.mboundView0 = root;
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        root.setTag(null);
        LinearLayout lineItemContainer = (LinearLayout) views[1];
        this.mboundView1 = lineItemContainer;
        lineItemContainer.setTag(null);
        TextView titleView = (TextView) views[2];
        this.mboundView2 = titleView;
        titleView.setTag(null);
        TextView noteView = (TextView) views[3];
        this.mboundView3 = noteView;
        noteView.setTag(null);
        TextView payloadIdView = (TextView) views[4];
        this.mboundView4 = payloadIdView;
        payloadIdView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData bound inside the included layouts is observed under
        // the same lifecycle; this expects both included bindings to be non-null.
        this.lineItemBinding.setLifecycleOwner(lifecycleOwner);
        this.amountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCallback(OrderSummary orderSummary) {
        this.callback = orderSummary;
        synchronized (this) {
            // Bit 8 drives the summary section of executeBindings (mask 40).
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FenneTroViewModel fenneTroViewModel) {
        this.viewModel = fenneTroViewModel;
        synchronized (this) {
            // Bit 16 drives the orders section (mask 50) and the hand-off of the view model to the
            // included bindings (mask 48).
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the pending bits in one locked step. A change flagged during this pass
        // sets a new bit and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderSummary orderSummary = this.callback;
        FenneTroViewModel fenneTroViewModel = this.viewModel;
        // Mask 40 is 8 | 32: title, note and payload id are recomputed when the callback was set
        // or on a full refresh.
        long summaryDirty = 40 & dirtyFlags;
        String payloadId;
        String title;
        String note;
        // With no summary, all three texts become null, which clears the views.
        if (summaryDirty != 0 && orderSummary != null) {
            payloadId = (String) orderSummary.getLazyPayloadId().getValue();
            ServiceConfig productMessages = orderSummary.getUpdates().getValue();
            Map<String, String> titles;
            // The title comes from the message-info map of the current updates value, keyed by the
            // product type's slug. A missing map or key gives null; for example, a map {a: "X"}
            // and slug a give the title "X".
            if (productMessages != null && (titles = productMessages.getMessageInfo()) != null) {
                ProductType productType = orderSummary.getPayload().getProductType();
                // checkNotNull throws when the payload has no product type, so a summary with a
                // message map must carry one.
                kotlin.jvm.internal.Intrinsics.checkNotNull(productType);
                title = titles.get(productType.getSlug());
            } else {
                title = null;
            }
            // The updates value is read a second time for the note, which comes from its
            // attention-info map under the same slug.
            ServiceConfig currentMessages = orderSummary.getUpdates().getValue();
            if (currentMessages != null) {
                Map<String, String> notes = currentMessages.getAttentionInfo();
                if (notes != null) {
                    ProductType productType = orderSummary.getPayload().getProductType();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(productType);
                    note = notes.get(productType.getSlug());
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
        } else {
            payloadId = null;
            title = null;
            note = null;
        }
        boolean ordersMissing = false;
        // Mask 50 is 2 | 16 | 32: the orders LiveData changed, the view model was set, or a full
        // refresh is running.
        long ordersDirty = 50 & dirtyFlags;
        Orders orders;
        Amount amount;
        LineItem lineItem;
        if (ordersDirty != 0) {
            LiveData<Orders> liveData = fenneTroViewModel != null ? fenneTroViewModel.getOrders() : null;
            // Registers the orders LiveData in local slot 1, or clears that registration when it
            // is null. Later value changes come back through onFieldChange and set bit 2.
            updateLiveDataRegistration(1, liveData);
            orders = liveData != null ? (Orders) liveData.getValue() : null;
            ordersMissing = orders == null;
            List<LineItem> lineItems;
            if (orders != null) {
                lineItems = orders.getLineItems();
                amount = orders.getAmount();
            } else {
                lineItems = null;
                amount = null;
            }
            // Only the first line item is shown. getFromList returns null for an empty list
            // instead of throwing.
            lineItem = lineItems != null ? ViewDataBinding.getFromList(lineItems, 0) : null;
        } else {
            amount = null;
            lineItem = null;
            orders = null;
        }
        // Mask 48 is 16 | 32: both included bindings receive the view model only when it changed
        // or on a full refresh.
        if ((dirtyFlags & 48) != 0) {
            this.amountBinding.setViewModel(fenneTroViewModel);
            this.lineItemBinding.setViewModel(fenneTroViewModel);
        }
        if (ordersDirty != 0) {
            this.amountBinding.setAmount(amount);
            this.lineItemBinding.setOrders(orders);
            this.lineItemBinding.setLineItem(lineItem);
            // ordersMissing is true when the view model, its LiveData or the LiveData's value is
            // null; it is passed to setGone for the line-item container.
            BindingAdapters.setGone(this.mboundView1, ordersMissing);
        }
        if (summaryDirty != 0) {
            // The summary is also handed to the amount binding as its quantity type, so it updates
            // together with the three texts.
            this.amountBinding.setQuantityType(orderSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payloadId);
        }
        // Outline clipping on the root depends on no variable, so it is applied only on a full
        // refresh.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setClipToOutline(this.mboundView0, true);
        }
        // The children are flushed last, so the values just set on them are applied in this same
        // pass.
        this.lineItemBinding.executePendingBindings();
        this.amountBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has dirty bits or either included binding does.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.lineItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.amountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 32 alone triggers every section of executeBindings,
            // because each mask there includes it.
            this.mDirtyFlags = 32;
        }
        // The included bindings are invalidated too, so they refresh fully whenever this one does.
        this.lineItemBinding.invalidateAll();
        this.amountBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes by local slot: slot 0 sets bit 1, slot 1 (the orders LiveData) sets bit 2
        // and slot 2 sets bit 4. Only fieldId 0, the whole-value change that LiveData reports, is
        // handled; anything else returns false and causes no rebind.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId == 1) {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (localFieldId != 2) {
                return false;
            } else {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return handled;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    static {
        // The 10 matches the view count given to mapBindings; the includes attach to the root at
        // index 0.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        // The line-item layout lands in slot 5 and the amount layout in slot 6, which is how the
        // constructor casts them.
        includes.setIncludes(0, new String[]{"order_zozo_quantity_select_line_item_layout", "order_coupon_quantity_select_amount_layout"}, new int[]{5, 6}, new int[]{R.layout.order_zozo_quantity_select_line_item_layout, R.layout.order_coupon_quantity_select_amount_layout});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.lineItemLayoutLineView, 7);
        sViewsWithIds.put(R.id.couponTitleTextView, 8);
        sViewsWithIds.put(R.id.couponLayoutLineView, 9);
    }
}
