package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

/**
 * Views of order_confirm_product_layout: the title label, the item image, its name and the line
 * text. It is the OrderConfirmProductBinding that the order confirm layout includes (under the
 * names its row binding reads); the line item is the base's.
 */
public abstract class OrderLineItemBinding3 extends OrderConfirmProductBinding {
    public final TextView lineItemTitleTextView;
    public final ImageView lineItemImageView;
    public final TextView nameTextView;
    public final TextView lineItemTextView;
    public OrderConfirmViewModel viewModel;

    public OrderLineItemBinding3(Object bindingComponent, View root, int localFieldCount, TextView lineItemTitleTextView, ImageView lineItemImageView, TextView nameTextView, TextView lineItemTextView) {
        super(bindingComponent, root, localFieldCount, lineItemTitleTextView, lineItemImageView, nameTextView, lineItemTextView);
        this.lineItemTitleTextView = lineItemTitleTextView;
        this.lineItemImageView = lineItemImageView;
        this.nameTextView = nameTextView;
        this.lineItemTextView = lineItemTextView;
    }
}
