/*
 * Abstract data-binding base for a page-list card. It exposes the page view and caption and keeps
 * a title string and a PageListItem, which a concrete subclass binds through setTitle and setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public abstract class IxriTraPageBinding6 extends ViewDataBinding {

  public String title;

  public PageListItem item;

  /**
   * The card and frame views are accepted here, but only the page view and the caption are kept as
   * fields.
   */
  public IxriTraPageBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout frameLayout, IxriTraPageViewLayout pageView,
      TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.caption = caption;
  }

  public abstract void setTitle(String title);

  public abstract void setItem(PageListItem item);

  public final IxriTraPageViewLayout pageView;

  public final TextView caption;
}
