package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {

  @NonNull
  public final ImageView baseImageView;

  @NonNull
  public final ImageView centerLineImageView;

  @NonNull
  public final ImageView cuttingAreaImageView;

  @NonNull
  public final ImageView extraImageView;

  @NonNull
  public final FrameLayout photoFrameLayout;

  /**
   * All five views are stored without a null check, each in the field of the same name. Callers
   * must pass them in order: base, center line, cutting area, extra image, photo frame layout.
   */
  public ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseImageView, ImageView centerLineImageView, ImageView cuttingAreaImageView,
      ImageView extraImageView, FrameLayout photoFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseImageView = baseImageView;
    this.centerLineImageView = centerLineImageView;
    this.cuttingAreaImageView = cuttingAreaImageView;
    this.extraImageView = extraImageView;
    this.photoFrameLayout = photoFrameLayout;
  }
}
