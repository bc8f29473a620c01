/*
 * Declares the views and variables of the photo frame editing screen. Its subclass supplies the
 * setters, while the getters here read the protected fields those setters are expected to fill.
 * The constructor takes more views than it keeps: the root layout, a plain view and a frame layout
 * are dropped. Several views are stored under names that differ from their parameters.
 */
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

public abstract class BelmeLiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton startNavigationButton;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final ImageButton layoutButton;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  /**
   * The two nested bars have different binding types: toolbar is the included edit menu (an ActionButtonsBinding2) and
   * bottomBar is a ToolbarMainBinding.
   */
  @NonNull
  public final ActionButtonsBinding2 toolbar;

  @NonNull
  public final TextView pageInfoTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageButton endNavigationButton;

  @NonNull
  public final ToolbarMainBinding bottomBar;

  protected FrameMenuPresenter mPageItem;

  protected BelmeLiaViewModel mPhotoFrameViewModel;

  protected PhotoFrameNavigationClick mFrameEditState;

  /**
   * The parameter-to-field mapping is: itemList to photoRecyclerView, backButton to photoButton,
   * closeButton to layoutButton, titleText to messageTextView, saveButton to endNavigationButton,
   * subtitleText to pageInfoTextView, addButton to startNavigationButton and thumbnailList to
   * layoutRecyclerView. Keep this mapping in mind when changing call sites.
   */
  public BelmeLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout

      backRootLayout, RecyclerView itemList, View view, FrameLayout frameLayout,
                                  ActionButtonsBinding2 toolbar, ImageButton backButton,
      ImageButton closeButton, TextView titleText, ImageButton saveButton, TextView subtitleText,
      ViewPager pager, ImageButton addButton, RecyclerView thumbnailList,
      ToolbarMainBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRecyclerView = itemList;
    this.toolbar = toolbar;
    this.photoButton = backButton;
    this.layoutButton = closeButton;
    this.messageTextView = titleText;
    this.endNavigationButton = saveButton;
    this.pageInfoTextView = subtitleText;
    this.pager = pager;
    this.startNavigationButton = addButton;
    this.layoutRecyclerView = thumbnailList;
    this.bottomBar = bottomBar;
  }

  @Nullable
  public FrameMenuPresenter getPageItem() {
    // Returns null until setPageItem has stored a value in mPageItem.
    return mPageItem;
  }

  @Nullable
  public BelmeLiaViewModel getPhotoFrameViewModel() {
    return mPhotoFrameViewModel;
  }

  @Nullable
  public PhotoFrameNavigationClick getFrameEditState() {
    return mFrameEditState;
  }

  /**
   * Each implementation must store its argument in the matching protected field, or the getter
   * above keeps returning the old value.
   */
  public abstract void setPageItem(@Nullable FrameMenuPresenter pageItem);

  public abstract void setPhotoFrameViewModel(
      @Nullable BelmeLiaViewModel photoFrameViewModel);

  public abstract void setFrameEditState(
      @Nullable PhotoFrameNavigationClick frameEditState);

}
