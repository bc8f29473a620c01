/*
 * Binds one line item of an order history entry: product image and name, a product-type icon,
 * quantity, order date and number, state text, and two buttons. Four setters (line item, tracking
 * info, view model, order) each set one dirty bit from 0x1 to 0x8 and request a rebind, and bit
 * 0x10 is the full rebind. executeBindings chooses which values to recompute by testing masks of
 * these bits. The formatted texts need the view model's context, so they stay null while no view
 * model is set. Button clicks come back through IndexedClickListener into onIndexedClick, which
 * hands the clicked order or tracking info to the view model with setValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.OrderHistory;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel;

public class OrderHistoryLineItemBinding extends OrderHistoryItemBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Views found by id go to slots 10 to 13 of the 14-slot array; slots 0 to 9 hold the root and
     * the tagged views.
     */
    public static final android.util.SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(R.id.contentsLayout, 10);
        idIndexes.put(R.id.orderTitleLineView, 11);
        idIndexes.put(R.id.orderInfoLayout, 12);
        idIndexes.put(R.id.orderStatusTitleTextView, 13);
    }

    /**
     * Bits: 0x1 line item, 0x2 tracking info, 0x4 view model, 0x8 order, 0x10 full rebind.
     */
    public long dirtyFlags = -1;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.Button trackingButton;
    public final View.OnClickListener trackingClickListener;
    public final View.OnClickListener orderClickListener;


    public OrderHistoryLineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idIndexes));
    }

    // The views are mapped once and handed on, since super() has to come first
    private OrderHistoryLineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (View) bindings[11]
                , (TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.productImage.setTag(null);
        this.statusIcon.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackingButton = (Button) bindings[3];
        this.trackingButton.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index 2 routes tracking-button clicks and index 1 order-button clicks to the matching
        // case in onIndexedClick.
        this.trackingClickListener = new IndexedClickListener(this, 2);
        this.orderClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLineItem(OrderHistory.Order.LineItem LineItem) {
        this.lineItem = LineItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void setTrackingInfo(OrderHistory.Order.TrackingInfo TrackingInfo) {
        this.trackingInfo = TrackingInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void setViewModel(OrderHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setOrder(OrderHistory.Order Order) {
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // Every case reads the fields at click time, and with no view model set a click does
        // nothing.
        switch (i) {
            case 1:
                OrderHistory.Order clickedOrder = order;
                OrderHistoryViewModel orderViewModel = viewModel;
                viewModelJavaLangObjectNull = (orderViewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    // The order passed here is whatever setOrder last stored, even if no rebind
                    // has run since.
                    orderViewModel.selectedOrder.setValue(clickedOrder);
                }
                break;
            case 2:
                OrderHistory.Order.TrackingInfo clickedTrackingInfo = trackingInfo;
                OrderHistoryViewModel trackingViewModel = viewModel;
                viewModelJavaLangObjectNull = (trackingViewModel) != null;

                if (viewModelJavaLangObjectNull) {
                    // Passes the current trackingInfo as it stands, including null when none was
                    // set.
                    trackingViewModel.trackingInfo.setValue(clickedTrackingInfo);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any setter calls made during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderHistory.Order.LineItem lineItem = this.lineItem;
        OrderHistory.Order.TrackingInfo trackingInfo = this.trackingInfo;
        OrderHistoryViewModel viewModel = this.viewModel;
        OrderHistory.Order order = this.order;
        int actionButtonVisibility = 0;
        java.lang.String lineItemSlug = null;
        int lineItemQuantity = 0;
        java.lang.String lineItemName = null;
        java.lang.String lineItemImageUrl = null;
        boolean trackingInfoJavaLangObjectNull = false;
        String quantityText = null;
        int productIconResId = 0;
        String orderDateText = null;
        String orderNumberText = null;
        String orderStateDescription = null;

        // Mask 0x15 means line item, view model or full rebind. Slug and quantity feed the
        // quantity text and icon, which also need the view model, so they are read again when only
        // the view model changed.
        if ((dirtyFlags & 0x15L) != 0) {


            if (lineItem != null) {
                // read lineItem.slug
                lineItemSlug = lineItem.getSlug();
                // read lineItem.quantity
                lineItemQuantity = lineItem.getQuantity();
            }
            // Name and image URL depend on the line item alone, so they use the mask 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                if (lineItem != null) {
                    // read lineItem.name
                    lineItemName = lineItem.getName();
                    // read lineItem.imageUrl
                    lineItemImageUrl = lineItem.getImageUrl();
                }
            }
        }
        // The flag is true when tracking info is set. It is recomputed only on 0x2 or a full
        // rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            // read trackingInfo != null
            trackingInfoJavaLangObjectNull = (trackingInfo) != (null);
        }
        // Every bit of 0x15 is also in 0x1d, so the second test decides on its own. Without a view
        // model the quantity text stays null and the icon resolves to 0.
        if ((dirtyFlags & 0x1dL) != 0 && (dirtyFlags & 0x15L) != 0) {
            Integer savedDataIconImageResId = null;
            if (viewModel != null) {
                ProductType productType = ProductType.Companion.find(lineItemSlug);
                // When find returns null the boxed id stays null, and safeUnbox then turns it into
                // 0.
                savedDataIconImageResId = productType != null ? Integer.valueOf(productType.savedDataIconImageResId()) : null;
                String quantityFormat = viewModel.context.getString(R.string.order_history_quantity_label_text);
                // Example: a quantity of 3 is passed as the string "3" into the one-argument
                // format taken from the string resource.
                quantityText = String.format(quantityFormat, Arrays.copyOf(new Object[]{String.valueOf(lineItemQuantity)}, 1));
            }
            productIconResId = ViewDataBinding.safeUnbox(savedDataIconImageResId);
        }
        // Mask 0x1c means view model, order or full rebind: the date and number texts and the
        // cancel button's visibility depend on both the order and the context.
        if ((dirtyFlags & 0x1cL) != 0) {
            String orderCompletedAtDate = null;
            String orderNumber = null;

            if (order != null) {
                // read order.completedAtDate()
                orderCompletedAtDate = order.completedAtDate();
                // read order.number
                orderNumber = order.getNumber();
            }
            // allowCancel true shows the button and false hides it while keeping its space. With
            // no view model the value stays 0, which equals View.VISIBLE.
            if (viewModel != null) {
                // read order.allowCancel
                actionButtonVisibility = order.getAllowCancel() ? View.VISIBLE : View.INVISIBLE;
            }
            if (viewModel != null) {
                String dateFormat = viewModel.context.getString(R.string.order_history_order_date_label_text);
                orderDateText = String.format(dateFormat, Arrays.copyOf(new Object[]{orderCompletedAtDate}, 1));
                String numberFormat = viewModel.context.getString(R.string.order_history_order_number_label_text);
                orderNumberText = String.format(numberFormat, Arrays.copyOf(new Object[]{orderNumber}, 1));
            }
            // The state description needs only the order, so it uses the mask 0x18 and not the
            // view model.
            if ((dirtyFlags & 0x18L) != 0) {
                if (order != null) {
                    // read order.stateDescription
                    orderStateDescription = order.getStateDescription();
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x10L) != (0)) {
            // Listeners and alpha effects are attached once, on the full rebind that the
            // constructor's invalidateAll sets.
            this.actionButton.setOnClickListener(this.orderClickListener);
            BindingAdapters.applyEffect(this.actionButton, EffectType.Alpha);
            this.trackingButton.setOnClickListener(this.trackingClickListener);
            BindingAdapters.applyEffect(this.trackingButton, EffectType.Alpha);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.priceView, orderNumberText);
            TextViewBindingAdapter.setText(this.statusView, orderDateText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.productImage, lineItemImageUrl, null);
            TextViewBindingAdapter.setText(this.dateView, lineItemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.statusIcon.setImageResource(productIconResId);
            TextViewBindingAdapter.setText(this.titleView, quantityText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A new tracking info reaches only this button, so setting it leaves the other views
            // untouched.
            BindingAdapters.setEnabledWithAlpha(this.trackingButton, trackingInfoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, orderStateDescription);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object value, int propertyId) {
        // Fields inside the view model are not observed here, so changes to them do not trigger a
        // rebind of this item.
        return false;
    }
}
