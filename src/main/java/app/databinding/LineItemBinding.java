/*
 * Base binding for a line item row on the order confirmation screen, holding its title, its
 * thumbnail and the LineItem; setViewModel takes the order confirm view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class LineItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView thumbnail;
    public LineItem lineItem;

    /**
     * Only thumbnail and titleText are kept; descriptionText and textView are dropped.
     */
    public LineItemBinding(Object component, View root, int id, TextView descriptionText, ImageView thumbnail, TextView titleText, TextView textView) {
        super(component, root, id);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    public abstract void setLineItem(LineItem lineItem);

    public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
