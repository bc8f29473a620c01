/*
 * Binds one order history row: a product image, a status icon, text views for title, date, price,
 * quantity and status, and an action button. Four variables feed the layout: the view model, the
 * order, one of its line items and its tracking info. Each sits in a protected field with an
 * abstract setter and a getter that reads it back. inflate builds an unattached row through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

import jp.co.pridavia.okuru.data.api.response.OrderHistory;
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryViewModel;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView statusView;

  /**
   * These four fields are protected, unlike most bindings here, so outside code reads them only
   * through the getters; each starts as null.
   */
  protected OrderHistoryViewModel viewModel;

  protected OrderHistory.Order order;

  protected OrderHistory.Order.LineItem lineItem;

  protected OrderHistory.Order.TrackingInfo trackingInfo;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Of the twelve views passed in, eight are kept; actionsLayout, infoLayout, sellerView and
   * separator are dropped.
   */
  public OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout actionsLayout, ImageView productImage, ImageView statusIcon,
      TextView titleView, TextView dateView, LinearLayout infoLayout, TextView priceView,
      TextView quantityView, TextView sellerView, View separator, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.productImage = productImage;
    this.statusIcon = statusIcon;
    this.titleView = titleView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable OrderHistoryViewModel viewModel);

  public abstract void setOrder(@Nullable OrderHistory.Order order);

  public abstract void setLineItem(@Nullable OrderHistory.Order.LineItem lineItem);

  public abstract void setTrackingInfo(@Nullable OrderHistory.Order.TrackingInfo trackingInfo);

  @Nullable
  public OrderHistoryViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public OrderHistory.Order getOrder() {
    return order;
  }

  @Nullable
  public OrderHistory.Order.LineItem getLineItem() {
    return lineItem;
  }

  @Nullable
  public OrderHistory.Order.TrackingInfo getTrackingInfo() {
    return trackingInfo;
  }

  /** A new row of order_history_layout, not attached to a parent. */
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The return type is inferred from the method, so a layout bound to another class fails here
    // with ClassCastException. The null parent and false mean the caller attaches the row.
    return DataBindingUtil.inflate(inflater, R.layout.order_history_layout, null, false);
  }
}
