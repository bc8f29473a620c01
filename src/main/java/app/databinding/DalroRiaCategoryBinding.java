/*
 * Binds a DalroRia category header row that exposes no views, only an index and a view model for
 * the layout. inflate builds the header layout into an optional parent and returns the binding the
 * mapper made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;

public abstract class DalroRiaCategoryBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  public int index;

  public DalroRiaCategoryViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * No views are passed in; index starts at 0 and viewModel at null.
   */
  public DalroRiaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates the category header row (adapter_catalog_gift_category_header). */
  public static DalroRiaCategoryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root there is no parent for attachToRoot to use, and the cast assumes the mapper
    // returns this type.
    return (DalroRiaCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.adapter_catalog_gift_category_header, root, attachToRoot, null);
  }

  public abstract void setIndex(int index);

  public abstract void setViewModel(@Nullable DalroRiaCategoryViewModel viewModel);
}
