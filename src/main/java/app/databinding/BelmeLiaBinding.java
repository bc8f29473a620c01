package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.frame.menu.FrameMenuPresenter;
import app.photoframe.edit.PhotoFrameNavigationClick;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel;

/**
 * Holds the views of the photo frame edit screen and three bound variables. Concrete subclasses
 * implement the three setters.
 */
public abstract class BelmeLiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView thumbnailList;

  /**
   * The two nested bars have different binding types: toolbar is a BottomToolBarBinding and
   * bottomBar is a ToolbarMainBinding.
   */
  @NonNull
  public final BottomToolBarBinding toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final ToolbarMainBinding bottomBar;

  public FrameMenuPresenter pageItem;

  public BelmeLiaViewModel photoFrameViewModel;

  public PhotoFrameNavigationClick frameEditState;

  /**
   * backRootLayout, view and frameLayout are passed in but not kept, so they cannot be reached
   * through this binding.
   */
  public BelmeLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout

      backRootLayout, RecyclerView itemList, View view, FrameLayout frameLayout,
                                  BottomToolBarBinding toolbar, ImageButton backButton,
      ImageButton closeButton, TextView titleText, ImageButton saveButton, TextView subtitleText,
      ViewPager pager, ImageButton addButton, RecyclerView thumbnailList,
      ToolbarMainBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.pager = pager;
    this.addButton = addButton;
    this.thumbnailList = thumbnailList;
    this.bottomBar = bottomBar;
  }

  /**
   * All three setters accept null.
   */
  public abstract void setPageItem(@Nullable FrameMenuPresenter pageItem);

  public abstract void setPhotoFrameViewModel(
      @Nullable BelmeLiaViewModel photoFrameViewModel);

  public abstract void setFrameEditState(
      @Nullable PhotoFrameNavigationClick frameEditState);

}
