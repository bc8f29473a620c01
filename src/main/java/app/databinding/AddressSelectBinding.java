/*
 * Holds the views of an address row for data binding, plus the two variables its layout reads: an
 * address and a SolroRix view model. The constructor keeps seven of the views it is given in final
 * fields. The setters are abstract, so a concrete subclass decides how a new address or view model
 * reaches the views. Both variables are public fields that start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Addresses;
import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel;

public abstract class AddressSelectBinding extends ViewDataBinding {

  /**
   * Always 0; it is assigned once in the static block and never changes.
   */
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView postalCodeView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView memoView;

  public Addresses.Address address;

  public SolroRixViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * container, phoneLayout and locationLayout are accepted but not kept, and locationIcon is
   * stored as iconView.
   */
  public AddressSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button selectButton, FrameLayout container, ImageView locationIcon, FrameLayout phoneLayout,
      LinearLayout locationLayout, TextView nameView, TextView phoneView, TextView postalCodeView,
      TextView addressView, TextView memoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.iconView = locationIcon;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.postalCodeView = postalCodeView;
    this.addressView = addressView;
    this.memoView = memoView;
  }

  public abstract void setAddress(@Nullable Addresses.Address address);

  public abstract void setViewModel(@Nullable SolroRixViewModel viewModel);
}
