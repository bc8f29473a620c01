/*
 * Declares one page cell of the IxriTra page editor. It keeps the page frame and the custom page
 * view, and holds two public variables: the list item and the page view model. The card and page
 * number views passed in are not kept, and the subclass implements both setters.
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

public abstract class IxriTraPageBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageFrame;

  @NonNull
  public final IxriTraPageViewLayout pageView;

  /**
   * Filled by the subclass's setIxriTraPage; the setter and field names differ.
   */
  public PageEditListItem pageItemState;

  public IxriTraPageViewModel2 pageLayoutState;

  /**
   * pageCard and pageNumber are only received, not stored.
   */
  public IxriTraPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView pageCard, FrameLayout pageFrame, IxriTraPageViewLayout pageView,
      TextView pageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageFrame = pageFrame;
    this.pageView = pageView;
  }

  /**
   * The setter names do not follow the field names. setPageLayout takes the
   * IxriTraPageViewModel2 type of pageLayoutState, and setIxriTraPage takes the
   * PageEditListItem type of pageItemState.
   */
  public abstract void setPageLayout(@Nullable IxriTraPageViewModel2 pageLayout);

  /**
   * Can take null, so pageItemState may be null whenever a binding pass runs.
   */
  public abstract void setIxriTraPage(@Nullable PageEditListItem pageItem);

}
