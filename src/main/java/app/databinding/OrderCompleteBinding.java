/*
 * Abstract binding for an order completion screen. It keeps the title and message texts, the
 * action button and the included state binding, and declares setViewModel for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteViewModel;

public abstract class OrderCompleteBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView messageText;
    public final TextView titleText;
    public final ToolbarMainBinding stateBinding;

    public OrderCompleteBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout, View headerSeparator, TextView messageText, TextView messageSubText,
            Button actionButton, View footerSeparator, ImageView mainImage, View leftArrow, TextView descriptionText,
            ToolbarMainBinding stateBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        // The mapping shifts by one: the messageText argument becomes titleText and messageSubText
        // becomes messageText. The separators, image, arrow and description views passed in are
        // not kept.
        this.titleText = messageText;
        this.messageText = messageSubText;
        this.actionButton = actionButton;
        this.stateBinding = stateBinding;
    }

    /** 表示対象データ */
    protected OrderCompleteViewModel viewModel;

    public abstract void setViewModel(OrderCompleteViewModel viewModel);

    /**
     * Returns whatever viewModel currently holds, which is null before anything assigns it.
     */
    public OrderCompleteViewModel getViewModel() {
        return viewModel;
    }

}
