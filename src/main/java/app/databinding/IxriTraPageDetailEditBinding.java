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
  public final ImageView imageView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final IxriTraCropAreaView cropArea;

  @NonNull
  public final GestureImageView gestureImage;

  /**
   * Typed IxriTraCropViewModel to match setActionHandler. No field in this class holds the value
   * passed to setViewModel.
   */
  public IxriTraCropViewModel mActionHandler;

  /**
   * captionLayout is accepted but not stored. The other five views are kept without a null check,
   * each in the field of the same name.
   */
  public IxriTraPageDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView imageView, TextView captionView,
      IxriTraCropAreaView cropArea, GestureImageView gestureImage, FrameLayout captionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.captionView = captionView;
    this.cropArea = cropArea;
    this.gestureImage = gestureImage;
  }

  public abstract void setViewModel(@Nullable IxriTraPageDetailEditActionViewModel viewModel);

  public abstract void setActionHandler(@Nullable IxriTraCropViewModel actionHandler);
}
