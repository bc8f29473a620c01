/*
 * Declares the order quantity view. It keeps the quantity, price and total text views, and its
 * variables are the amount and the order view model, both set through abstract setters. The
 * divider, price label and order button passed to the constructor are not kept. setViewModel
 * forwards to setOrderQuantityViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Amount;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public abstract class OrderQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  /**
   * Public and nullable; the subclass's setAmount is expected to fill it.
   */
  public Amount amount;

  public OrderQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView priceLabel, TextView priceText, TextView quantityText,
      TextView totalText, TextView orderButton) {
    // Only priceText, quantityText and totalText are kept; dividerView, priceLabel and orderButton
    // are dropped.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  public abstract void setOrderQuantityViewModel(
      @Nullable FenneTroViewModel orderQuantityViewModel);

  public abstract void setAmount(@Nullable Amount amount);

  /** The view model under the name the jalnevel contents binding passes it on with. */
  public void setViewModel(@Nullable FenneTroViewModel viewModel) {
    // Delegates directly, so both names reach the same subclass setter.
    setOrderQuantityViewModel(viewModel);
  }

}
