package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import app.ixritra.crop.IxriTraCropViewModel;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.crop.IxriTraCropAreaView;

public abstract class IxriTraPageDetailEditBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final IxriTraCropAreaView cropView;

  @NonNull
  public final GestureImageView imageView;

  /**
   * Typed IxriTraCropViewModel to match setActionHandler. No field in this class holds the value
   * passed to setViewModel.
   */
  public IxriTraCropViewModel mActionHandler;

  /** The page detail's edit actions given to setViewModel. */
  @Nullable
  public IxriTraPageDetailEditActionViewModel mViewModel;

  /**
   * captionLayout is accepted but not stored. The other five views are kept without a null check,
   * each in its own field (the rotate button, the gesture image and the crop view by their use).
   */
  public IxriTraPageDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView imageView, TextView captionView,
      IxriTraCropAreaView cropArea, GestureImageView gestureImage, FrameLayout captionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rotateButton = imageView;
    this.captionView = captionView;
    this.cropView = cropArea;
    this.imageView = gestureImage;
  }

  public abstract void setViewModel(@Nullable IxriTraPageDetailEditActionViewModel viewModel);

  public abstract void setActionHandler(@Nullable IxriTraCropViewModel actionHandler);

  @Nullable
  public IxriTraPageDetailEditActionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public IxriTraCropViewModel getActionHandler() {
    return mActionHandler;
  }
}
