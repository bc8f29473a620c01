/*
 * Binds one IxriTra page card: a container, the page view and a page number label. It also carries
 * three layout variables: a title, an item view model and page edit data. These variable fields
 * are public and start as null, and no getters are declared, so callers read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IxriTraPageViewLayout pageView;

  @NonNull
  public final TextView pageNumber;

  public String title;

  public IxriTraPageViewModel2 itemData;

  public PageEditListItem pageData;

  /**
   * cardPage is accepted but not kept; the other three views are stored without a null check.
   */
  public IxriTraPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPage, FrameLayout container, IxriTraPageViewLayout pageView,
      TextView pageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageView = pageView;
    this.pageNumber = pageNumber;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setItemData(@Nullable IxriTraPageViewModel2 itemData);

  public abstract void setPageData(@Nullable PageEditListItem pageData);
}
