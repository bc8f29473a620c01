/*
 * Declares the home screen advertisement banner. It keeps the ad image view and two public
 * variables, the advertisement and the home view model. The subclass implements the setters, and
 * HomeBinding2 calls both of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Advertisement;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class HomeAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  /**
   * Can stay null when the home assets have not loaded or carry no advertisement.
   */
  public Advertisement advertisement;

  public HomeViewModel homeViewModel;

  public HomeAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  public abstract void setAdvertisement(@Nullable Advertisement advertisement);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

}
