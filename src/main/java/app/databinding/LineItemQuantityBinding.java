/*
 * Abstract data-binding base for a quantity-editing line-item row. It exposes the name, quantity,
 * thumbnail, subtotal and count views and the minus and plus buttons, and holds a
 * FenneTroViewModel and a LineItem. A concrete subclass implements the setters that bind the
 * orders, view model and line item into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class LineItemQuantityBinding extends ViewDataBinding {

  public FenneTroViewModel viewModel;

  public LineItem lineItem;

  /**
   * Of the eleven views passed in, seven are kept as fields; the close image, attribute text and
   * minus and plus labels are not stored.
   */
  public LineItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView quantityView, ImageView thumbnailView, ImageView closeView,
      TextView subtotalView, TextView attrText, TextView minusText, ImageButton minusButton,
      TextView countView, ImageButton plusButton, TextView plusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.quantityView = quantityView;
    this.thumbnailView = thumbnailView;
    this.subtotalView = subtotalView;
    this.minusButton = minusButton;
    this.countView = countView;
    this.plusButton = plusButton;
  }

  /**
   * Unlike the view model and the line item, no field in this class holds the Orders passed here.
   */
  public abstract void setOrders(Orders orders);

  public abstract void setViewModel(FenneTroViewModel viewModel);

  public abstract void setLineItem(LineItem lineItem);

  public final TextView nameView;

  public final TextView quantityView;

  public final ImageView thumbnailView;

  public final TextView subtotalView;

  public final ImageButton minusButton;

  public final TextView countView;

  public final ImageButton plusButton;
}
