/*
 * Binds a page list item to a custom page layout inside a card. setPage sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings hands the current page to bindPage whenever either bit
 * is set, even when the page is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.ixritra.pageedit.PageListItem;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBinding5 extends IxriTraPageBinding4 {
  /**
   * Slots 2, 3 and 4 have no binding expressions and are found by id; only slots 0 and 1 come from
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  @Override
  public void setPage(PageListItem page) {
    this.page = page;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observables are registered, so a change inside the page object does not trigger a rebind;
    // only setPage or invalidateAll does.
    return false;
  }

  public IxriTraPageBinding5(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 5, null, sViewsWithIds));
  }

  private IxriTraPageBinding5(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0
        , (CardView) views[3]
        , (FrameLayout) views[2]
        , (IxriTraPageViewLayout) views[1]
        , (TextView) views[4]
        );
    this.rootLayout = (LinearLayout) views[0];
    this.rootLayout.setTag(null);
    this.pageLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped out under the lock, so a setPage during the pass schedules a fresh
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final PageListItem page = this.page;

    if ((dirtyFlags & 3) != 0) {
      OkuruApi.BindingAdapters.bindPage(this.pageLayout, page);
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.text, 4);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
