/*
 * Declares the binding for one product row on the order confirmation screen, exposing its
 * thumbnail, name and price views. Subclasses bind a LineItem and an OrderConfirmViewModel through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmProductBinding extends ViewDataBinding {
    public LineItem lineItem;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView priceText;

    public OrderConfirmProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView itemNameText, ImageView thumbnail, TextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setLineItem(LineItem lineItem);

    /**
     * Only the line item has a field here, so the subclass decides where the view model is kept.
     */
    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
