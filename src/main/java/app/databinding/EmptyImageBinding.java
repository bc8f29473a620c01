/*
 * Declares a binding for a single image layout; the image view is passed to the constructor but
 * not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyImageBinding extends ViewDataBinding {

  public EmptyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
