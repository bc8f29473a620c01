package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

/**
 * The amount, coupon and line-item rows are nested bindings of included layouts rather than plain
 * views. Each one is therefore bound through its own binding object.
 */
public abstract class OrderQuantityBinding2 extends ViewDataBinding {

  public static final int SELECTED_NONE = 0;

  public final OrderQuantityBinding amountBinding;

  public final CouponBinding couponBinding;

  public final OrderLineItemBinding lineItemBinding;

  public FenneTroViewModel viewModel;

  public OrderQuantityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      OrderQuantityBinding amountBinding, CouponBinding couponBinding, View couponLayoutLineView,
      OrderLineItemBinding lineItemBinding, View lineItemLayoutLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBinding = amountBinding;
    this.couponBinding = couponBinding;
    this.lineItemBinding = lineItemBinding;
  }

  public abstract void setViewModel(FenneTroViewModel viewModel);
}
