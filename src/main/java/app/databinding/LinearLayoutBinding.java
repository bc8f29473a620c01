/*
 * Binds a layout whose only mapped view is a root LinearLayout with no bound expressions. Binding
 * amounts to clearing a single dirty bit, so hasPendingBindings reports true only between
 * invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

public class LinearLayoutBinding extends SimpleBinding {

  public final LinearLayout rootLayout;

  /**
   * Only bit 0x1 is used, set by invalidateAll; the starting -1 is replaced when the constructor
   * calls it.
   */
  public long dirtyFlags = -1L;

  public LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LinearLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to apply, binding just clears the flags so that hasPendingBindings turns
   * false.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
