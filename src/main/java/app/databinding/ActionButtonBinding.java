/*
 * Declares the binding for a layout with one button bound to a page list view model. setItem is
 * left to a subclass, and getViewModel returns whatever the item field holds, which is null until
 * something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.IxriTraPageViewModel2;

public abstract class ActionButtonBinding extends ViewDataBinding {

  public final Button button;

  public IxriTraPageViewModel2 item;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(IxriTraPageViewModel2 item);

  /** The page list the add button belongs to (the item set through setItem). */
  public IxriTraPageViewModel2 getViewModel() {
    return item;
  }
}
