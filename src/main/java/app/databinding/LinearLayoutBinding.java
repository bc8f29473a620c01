package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

/**
 * Plain LinearLayout root with no variables and no observed fields, so u() always returns false.
 */
public class LinearLayoutBinding extends SimpleBinding {

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public LinearLayoutBinding(e3.k.e bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 1, null, null));
  }

  private LinearLayoutBinding(e3.k.e bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    q();
  }

  @Override
  public void q() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    x();
  }

  @Override
  public boolean o() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean u(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void h() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
