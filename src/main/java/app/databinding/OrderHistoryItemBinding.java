package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
   * These four fields start null, and each matching setter accepts null.
   */
  public OrderHistoryViewModel mViewModel;

  public OrderHistory.Order mOrder;

  public OrderHistory.Order.LineItem mLineItem;

  public OrderHistory.Order.TrackingInfo mTrackingInfo;

  static {
    // Assigned only here, so DEFAULT_FLAGS is always 0.
    DEFAULT_FLAGS = 0;
  }

  /**
   * actionsLayout, infoLayout, sellerView and separator are accepted but not stored. The other
   * eight views are kept without a null check, each in the field of the same name.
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
}
