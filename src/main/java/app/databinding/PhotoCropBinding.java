/*
 * Binds the photo crop screen with its header and footer tool bar bindings and a PhotoCrop view
 * model. getViewModel returns that view model, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.photocrop.PhotoCropAreaView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel;

public abstract class PhotoCropBinding extends ViewDataBinding {

  @NonNull
  public final BottomToolBarBinding headerBinding;

  @NonNull
  public final ToolbarMainBinding footerBinding;

  public PhotoCropViewModel mViewModel;

  /**
   * cropImageView and cropAreaView are accepted but not kept, so this binding has no field for the
   * crop views themselves.
   */
  public PhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomToolBarBinding headerBinding, PhotoCropImageView cropImageView,
      PhotoCropAreaView cropAreaView, ToolbarMainBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(@Nullable PhotoCropViewModel viewModel);

  @Nullable
  public PhotoCropViewModel getViewModel() {
    return mViewModel;
  }
}
