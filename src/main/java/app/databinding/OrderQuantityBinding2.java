package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * The minus, value and plus controls are nested bindings of included layouts rather than plain
 * views. Each one is therefore bound through its own binding object.
 */
public abstract class OrderQuantityBinding2 extends ViewDataBinding {

  public static final int SELECTED_NONE = 0;

  public final OrderQuantityBinding quantityMinus;

  public final CouponBinding quantityValue;

  public final OrderLineItemBinding quantityPlus;

  public FenneTroViewModel viewModel;

  public OrderQuantityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      OrderQuantityBinding quantityMinus, CouponBinding quantityValue, View removeView,
      OrderLineItemBinding quantityPlus, View addView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityMinus = quantityMinus;
    this.quantityValue = quantityValue;
    this.quantityPlus = quantityPlus;
  }

  public abstract void setViewModel(FenneTroViewModel viewModel);
}
