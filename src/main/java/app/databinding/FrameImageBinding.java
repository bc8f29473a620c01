/*
 * Declares a binding for a frame holding one image view, with a selection flag whose setter a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public final ImageView imageView;

  /**
   * This is a boxed Boolean, so it stays null until it is set.
   */
  public Boolean selected;

  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.imageView = imageView;
  }

  public abstract void setSelected(Boolean selected);
}
