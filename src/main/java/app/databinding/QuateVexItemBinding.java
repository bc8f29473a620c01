/*
 * Binds one QuateVex item: an image and a label. Its layout variables are a product front view
 * model, the QuateVex select view model and the item's position. These are public fields that
 * start as null, null and 0, and the abstract setters are declared to change them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.quatevex.detail.ProductFrontViewModel;
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel;

public abstract class QuateVexItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  public ProductFrontViewModel mItem;

  public QuateVexSelectViewModel mViewModel;

  public int mPosition;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Both views are stored without a null check.
   */
  public QuateVexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable QuateVexSelectViewModel viewModel);

  public abstract void setPosition(int position);

  public abstract void setItem(@Nullable ProductFrontViewModel item);
}
