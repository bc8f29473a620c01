package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.sort.IxriTraPageViewEditSortLayout;

/**
 * Binding for a sort card. titleText, container and the custom sortLayout are exposed as fields,
 * and sortItem is the bound PagePagerItem.
 */
public abstract class IxriTraSortBinding extends ViewDataBinding {

  public final TextView titleText;

  public final FrameLayout container;

  /**
   * This field is typed as the custom layout class, so the matching view in the layout must be of
   * that class.
   */
  public final IxriTraPageViewEditSortLayout sortLayout;

  protected PagePagerItem sortItem;
  /** The framed card around the sort layout: the bound container under the name the sort row uses. */
  public final FrameLayout cardFrameLayout;

  public IxriTraSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView sortCard, TextView titleText, FrameLayout container,
      IxriTraPageViewEditSortLayout sortLayout, Space titleTopSpace, Space titleBottomSpace,
      FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.cardFrameLayout = container;
    this.sortLayout = sortLayout;
  }

  // A getter beside the setter, so that `binding.sortItem = x` goes through the setter.
  public PagePagerItem getSortItem() {
    return sortItem;
  }

  /** The sort layout, as the sort screen names it. */
  public IxriTraPageViewEditSortLayout getPageLayout() {
    return sortLayout;
  }

  public abstract void setSortItem(PagePagerItem sortItem);
}
