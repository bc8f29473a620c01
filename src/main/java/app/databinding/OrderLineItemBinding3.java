package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Views of order_confirm_product_layout: the title label, the item image, its name and the line
 * text.
 */
public abstract class OrderLineItemBinding3 extends ViewDataBinding {
    public final TextView lineItemTitleTextView;
    public final ImageView lineItemImageView;
    public final TextView nameTextView;
    public final TextView lineItemTextView;
    public LineItem lineItem;
    public OrderConfirmViewModel viewModel;

    public OrderLineItemBinding3(Object bindingComponent, View root, int localFieldCount, TextView lineItemTitleTextView, ImageView lineItemImageView, TextView nameTextView, TextView lineItemTextView) {
        super(bindingComponent, root, localFieldCount);
        this.lineItemTitleTextView = lineItemTitleTextView;
        this.lineItemImageView = lineItemImageView;
        this.nameTextView = nameTextView;
        this.lineItemTextView = lineItemTextView;
    }

    public abstract void setLineItem(LineItem lineItem);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
