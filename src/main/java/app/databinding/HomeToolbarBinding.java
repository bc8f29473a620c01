/*
 * Abstract data-binding base for a home toolbar layout. The constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding and keeps the title text, the
 * menu and search buttons and the container as final fields. A concrete subclass implements
 * setViewModel to attach a HomeViewModel, which the public viewModel field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class HomeToolbarBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ImageButton menuButton;

  public final ImageButton searchButton;

  public final LinearLayout toolbarContainer;

  public HomeViewModel viewModel;

  public HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageButton menuButton, ImageButton searchButton, ImageView menuIcon,
      Toolbar toolbar, LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.menuButton = menuButton;
    this.searchButton = searchButton;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Implemented by the concrete binding, which decides which toolbar views react to the model.
   */
  public abstract void setViewModel(HomeViewModel viewModel);
}
