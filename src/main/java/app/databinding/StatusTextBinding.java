/*
 * Declares a binding for a single status text view driven by four inputs: a position listener, a
 * color resource, a visibility flag and a label, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productselect.coroutine.PositionListener;

public abstract class StatusTextBinding extends ViewDataBinding {

  public final AppCompatTextView textView;

  public PositionListener status;

  /**
   * Boxed types let each input stay null until it is set.
   */
  public Integer colorRes;

  public Boolean visible;

  public String label;

  public StatusTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setStatus(PositionListener status);

  public abstract void setColorRes(Integer colorRes);

  public abstract void setVisible(Boolean visible);

  public abstract void setLabel(String label);
}
