/*
 * Declares the binding for the shipment section of the order confirmation. It keeps a thumbnail
 * text view and the text views for name, address, phone and price, and holds the address and the
 * confirmation view model, which a subclass binds through its setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel;

public abstract class OrderConfirmShipmentBinding extends ViewDataBinding {

  public final TextView thumbnailIcon;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView priceText;

  public Address mAddress;

  public OrderConfirmViewModel mViewModel;

  /**
   * The thumbnail image view and the shipping text view are received here but not stored.
   */
  public OrderConfirmShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, TextView thumbnailIcon, TextView nameText, TextView addressText,
      TextView phoneText, TextView shippingText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailIcon = thumbnailIcon;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.priceText = priceText;
  }

  public abstract void setAddress(Address address);

  public abstract void setViewModel(OrderConfirmViewModel viewModel);
}
