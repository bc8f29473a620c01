/*
 * Binds a selected-photo item: an action button, a photo icon, a SelectionListener item and its
 * position. getImageView returns the icon under another name. The other getters read back mItem
 * and mPosition, which are null and 0 until set. inflate builds the item unattached through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.toolbar.listener.SelectionListener;

public abstract class SelectableItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView iconView;

  public SelectionListener mItem;

  public int mPosition;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * divider is accepted but not kept.
   */
  public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, View divider, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  public abstract void setItem(@Nullable SelectionListener item);

  public abstract void setPosition(int position);

  @Nullable
  public SelectionListener getItem() {
    return mItem;
  }

  public int getPosition() {
    return mPosition;
  }

  /** The photo (id of iconView). */
  @NonNull
  public ImageView getImageView() {
    return iconView;
  }

  /** Inflates photo_selected_item_view, unattached, and binds it. */
  @NonNull
  public static SelectableItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The generic return type is inferred, so a layout bound to another class fails with
    // ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.photo_selected_item_view, null, false);
  }
}
