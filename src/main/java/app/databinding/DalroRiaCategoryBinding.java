package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;

public abstract class DalroRiaCategoryBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  public int mIndex;

  public DalroRiaCategoryViewModel mViewModel;

  static {
    // Assigned only here, so DEFAULT_FLAGS is always 0.
    DEFAULT_FLAGS = 0;
  }

  /**
   * No views are passed in; mIndex starts at 0 and mViewModel at null.
   */
  public DalroRiaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(int index);

  public abstract void setViewModel(@Nullable DalroRiaCategoryViewModel viewModel);
}
