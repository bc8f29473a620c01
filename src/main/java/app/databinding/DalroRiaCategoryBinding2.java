/*
 * Declares the variables of one gift category row: a selected index, a nullable loading flag and
 * the category view model. Its subclass implements the setters, and inflate builds the row from
 * its layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;

public abstract class DalroRiaCategoryBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * A plain int, so it reads 0 until setSelectedIndex is called.
   */
  public int selectedIndex;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean loading;

  public DalroRiaCategoryViewModel categoryViewModel;

  public DalroRiaCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates the category item row (adapter_catalog_gift_category_item). */
  public static DalroRiaCategoryBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The final null means no DataBindingComponent is supplied. attachToRoot decides whether the
    // row is added to root immediately.
    return (DalroRiaCategoryBinding2) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.adapter_catalog_gift_category_item, root, attachToRoot, null);
  }

  public abstract void setSelectedIndex(int SelectedIndex);

  public abstract void setLoading(Boolean Loading);

  public abstract void setCategoryViewModel(
      @Nullable DalroRiaCategoryViewModel categoryViewModel);

}
