/*
 * Binds a select-content row whose only view is its FrameLayout root. The constructor maps one
 * view out of the root, stores this binding on the root and marks the row dirty, which requests a
 * rebind. Binding has nothing to set, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings is true until that happens.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

/**
 * Plain FrameLayout root of a select-content row (adapter_mothers_day_select_content) with no
 * variables and no observed fields, like the header row's LinearLayoutBinding.
 */
public class TalreTixSelectContentItemBinding extends SimpleBinding {

  public final FrameLayout rootLayout;

  /**
   * Starts at -1 with every bit set; invalidateAll narrows it to the single bit 0x1, and zero
   * means nothing is pending.
   */
  public long dirtyFlags = -1L;

  public TalreTixSelectContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private TalreTixSelectContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
