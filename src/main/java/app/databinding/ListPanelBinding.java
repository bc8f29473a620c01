/*
 * Binds a list panel with an action button, an empty message and a list. getButtonOk and
 * getListSelectableLayouts return the button and the list under the names the layout list uses, so
 * code written against those names reaches the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Only actionButton, emptyView and listView are kept; footerLayout, interceptor, selectorView
   * and emptyLayout are dropped.
   */
  public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView emptyView, LinearLayout footerLayout, RecyclerView listView,
      View interceptor, ImageView selectorView, FrameLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  /** The OK button, as the layout list names it. */
  public Button getButtonOk() {
    return actionButton;
  }

  /** The list, as the layout list names it. */
  public RecyclerView getListSelectableLayouts() {
    return listView;
  }
}
