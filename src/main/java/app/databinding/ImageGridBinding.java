package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

  @NonNull
  public final ImageView topLeftView;

  @NonNull
  public final ImageView topRightView;

  @NonNull
  public final ImageView bottomLeftView;

  @NonNull
  public final ImageView bottomRightView;

  @NonNull
  public final FrameLayout frame;

  /**
   * All five views are stored without a null check, each in the field of the same name. Callers
   * must pass them in order: top-left, top-right, bottom-left, bottom-right, frame.
   */
  public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topLeftView, ImageView topRightView, ImageView bottomLeftView,
      ImageView bottomRightView, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLeftView = topLeftView;
    this.topRightView = topRightView;
    this.bottomLeftView = bottomLeftView;
    this.bottomRightView = bottomRightView;
    this.frame = frame;
  }
}
