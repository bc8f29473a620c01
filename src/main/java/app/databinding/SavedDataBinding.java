/*
 * Declares a binding for a saved-data tab with a title, a recycler view and a container. It holds
 * the tab info and the screen view model, which a subclass binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.saveddata.detail.SaveDataTabInfo;
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel;

public abstract class SavedDataBinding extends ViewDataBinding {

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final FrameLayout container;

  /**
   * Assigning this public field directly skips setListItem and whatever that setter does.
   */
  public SaveDataTabInfo listItem;

  public SavedDataViewModel viewModel;

  public SavedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setListItem(SaveDataTabInfo listItem);

  public abstract void setViewModel(SavedDataViewModel viewModel);
}
