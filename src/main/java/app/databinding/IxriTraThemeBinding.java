/*
 * Declares one theme row in the IxriTra theme list. The row shows five image views, and its public
 * variables are the list view model and a theme item over the target images. The subclass
 * implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ixritra.images.gallery.TargetImages;
import app.ixritra.theme.list.recommend.ThemeListItem;
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

public abstract class IxriTraThemeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView themeImage1;

  @NonNull
  public final ImageView themeImage2;

  @NonNull
  public final ImageView themeImage3;

  @NonNull
  public final ImageView themeImage4;

  @NonNull
  public final ImageView themeImage5;

  public IxriTraThemeListViewModel ixriTraThemeViewModel;

  /**
   * Matches the type taken by setThemeAdapter, which uses a different name.
   */
  public ThemeListItem<TargetImages> themeAdapterHolder;

  /**
   * The last three image parameters are stored in reverse of their numbered names: imageView3
   * becomes themeImage3, imageView2 becomes themeImage4 and imageView becomes themeImage5.
   */
  public IxriTraThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView themeImage1, ImageView themeImage2, ImageView imageView3, ImageView imageView2,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeImage1 = themeImage1;
    this.themeImage2 = themeImage2;
    this.themeImage3 = imageView3;
    this.themeImage4 = imageView2;
    this.themeImage5 = imageView;
  }

  public abstract void setIxriTraThemeViewModel(
      @Nullable IxriTraThemeListViewModel ixriTraThemeViewModel);

  /**
   * Its argument has the same type as themeAdapterHolder, and the subclass is expected to store it
   * there.
   */
  public abstract void setThemeAdapter(@Nullable ThemeListItem<TargetImages> themeAdapter);

}
