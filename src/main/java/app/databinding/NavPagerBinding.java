/*
 * Declares a pager with left and right arrow images. Its two public click-listener variables are
 * set through abstract setters that the subclass implements and then applies in its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class NavPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ViewPager navPager;

  /**
   * Null until setLeftClickListener is called; setting null is allowed.
   */
  public View.OnClickListener leftClickListener;

  public View.OnClickListener rightClickListener;

  public NavPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftArrow, ImageView rightArrow, ViewPager navPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.navPager = navPager;
  }

  public abstract void setLeftClickListener(@Nullable View.OnClickListener leftClickListener);

  /**
   * Takes the same kind of listener as the left arrow.
   */
  public abstract void setRightClickListener(@Nullable View.OnClickListener rightClickListener);

}
