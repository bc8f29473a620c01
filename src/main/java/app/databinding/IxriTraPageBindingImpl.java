/*
 * Binds one page-list row by handing a PageListItem to a BindingAdapters method that fills an
 * IxriTraPageViewLayout. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * re-runs the adapter whenever either bit is pending. The card, frame and text views are only
 * located and passed to the superclass; no data is bound to them here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;
import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.pageedit.PageListItem;

public class IxriTraPageBindingImpl extends IxriTraPageItemBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // These three views carry ids rather than binding tags, so mapBindings places them by
        // these slot numbers.
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public IxriTraPageBindingImpl(DataBindingComponent component, View view) {
        // 5 slots: the root in slot 0 and the page view in slot 1 come from binding tags, and the
        // id-mapped views fill slots 2 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private IxriTraPageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes card, frame, page view and text in that order, which differs from
        // slot order.
        super(component, view, 0, (CardView) bindings[3], (FrameLayout) bindings[2], (IxriTraPageViewLayout) bindings[1], (TextView) bindings[4]);
        dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.pageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageListItem pageListItem = this.viewModel;
        // Mask 3 is a view-model change or a full invalidation. A null item is passed on to
        // bindPageItem too.
        boolean hasViewModel = (dirty & 3) != 0;
        if (hasViewModel) {
            BindingAdapters.bindPageItem(this.pageView, pageListItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(PageListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners with the generated id, then schedules executeBindings.
        notifyPropertyChanged(65);
        requestRebind();
    }
}
