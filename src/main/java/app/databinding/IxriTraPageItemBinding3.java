/*
 * Binds one item of a page list. The page layout shows the item, and a click on it asks the
 * view-state object to select that item. Each setter marks a dirty bit and requests a rebind.
 * executeBindings applies the item and the root's clipping, and attaches the click listener only
 * on a full refresh. No observables are registered, so only the setters lead to rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.EventAdapter;
import app.ixritra.pageedit.OnPageClickListener;
import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageItemBinding3 extends IxriTraPageBinding11 implements EventAdapter.EventHandler {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * Click adapter with source id 1 that routes page clicks back to onEvent.
     */
    public final OnPageClickListener mCallback5;
    /**
     * Bits: 1 means the view state was set, 2 the page item was set and 4 a full refresh. No view
     * reads bit 1; the view state is read at click time instead.
     */
    public long mDirtyFlags;

    public IxriTraPageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private IxriTraPageItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (CardView) views[2], (IxriTraPageViewLayout) views[1], (TextView) views[3]);
        // invalidateAll below replaces this with 4.
        this.mDirtyFlags = -1;
        LinearLayout root = (LinearLayout) views[0];
        this.mboundView0 = root;
        root.setTag(null);
        this.pageLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback5 = new EventAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewState(IxriTraPageViewModel2 ixriTraPageViewModel2) {
        this.viewState = ixriTraPageViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageState(PageEditListItem pageEditListItem) {
        this.pageState = pageEditListItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void onEvent(int sourceId, PageEditListItem pageEditListItem) {
        IxriTraPageViewModel2 ixriTraPageViewModel2 = this.viewState;
        // A click that arrives before a view state is set is ignored.
        if ((ixriTraPageViewModel2 != null ? 1 : 0) != 0) {
            ixriTraPageViewModel2.selectPage(pageEditListItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PageEditListItem pageEditListItem = this.pageState;
        boolean hasPasteboard = false;
        // Mask 6 is 2 | 4: the page item changed or a full refresh is running.
        long pageDirty = 6 & dirtyFlags;
        if (pageDirty != 0 && pageEditListItem != null) {
            // Clipping of the root's children and padding is on only for an item whose
            // hasPasteboard is true; a null item counts as false.
            hasPasteboard = pageEditListItem.hasPasteboard;
        }
        if (pageDirty != 0) {
            this.mboundView0.setClipChildren(hasPasteboard);
            this.mboundView0.setClipToPadding(hasPasteboard);
            BindingAdapters.setPage(this.pageLayout, pageEditListItem);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnPageClickListener(this.pageLayout, this.mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is no change to route.
        return false;
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
}
