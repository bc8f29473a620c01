/*
 * Holds the one gesture-enabled image view of its layout, so callers can reach the view without
 * looking it up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureImageBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView gestureImage;

  public GestureImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView gestureImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureImage = gestureImage;
  }
}
