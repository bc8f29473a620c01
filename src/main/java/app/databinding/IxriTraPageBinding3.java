/*
 * Renders one page of a page-edit list in a card and forwards page events to a page layout view
 * model. setIxriTraPage stores the item and sets bit 2; executeBindings then sets the frame
 * background, the root's clipping and the page view's content from that item. setPageLayout stores
 * the view model, which is used only when the EventAdapter calls onEvent with an item. The adapter
 * is attached to the page view once, on the full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.EventAdapter;
import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.PageEditMarker;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBinding3 extends IxriTraPageBinding2 implements EventAdapter.EventHandler {
    public final PageEditMarker clickListener;
    // bit 1: pageLayout, 2: ixriTraPage, 4: full rebind
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_view, 3);
        viewIds.put(R.id.text, 4);
    }

    public IxriTraPageBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private IxriTraPageBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView) bindings[3], (FrameLayout) bindings[1], (IxriTraPageViewLayout) bindings[2], (TextView) bindings[4]);
        this.pageFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // EventAdapter holds this handler and the index 1; onEvent ignores the index.
        this.clickListener = new EventAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void onEvent(int i, PageEditListItem pageEditListItem) {
        IxriTraPageViewModel2 ixriTraPageViewModel2 = this.pageLayoutState;
        // The selection is forwarded only when a page layout view model has been set.
        if ((ixriTraPageViewModel2 != null ? 1 : null) != null) {
            ixriTraPageViewModel2.selectPageItem(pageEditListItem);
        }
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageEditListItem pageItem = pageItemState;
        boolean flag = false;
        Drawable drawable = null;
        // 6 is the ixriTraPage bit (2) plus full rebind (4); the pageLayout bit (1) changes no
        // view.
        long pageFlags = flags & 6;
        if (pageFlags != 0) {
            // A null item leaves flag false, so the background is cleared and clipping is turned
            // off.
            if (pageItem != null) {
                flag = pageItem.hasPasteboard;
            }
            if (pageFlags != 0) {
                if (flag) {
                    // These bits exist only in the local copy and record which branch applied;
                    // they are never stored back into dirtyFlags.
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }

            if (flag) {
                // Only pages with hasPasteboard get the page background shape; every other page
                // gets a null background.
                drawable = AppCompatResources.getDrawable(pageFrame.getContext(), R.drawable.shape_photo_book_page_background);
            }
        }

        if ((flags & 6) != 0) {
            this.pageFrame.setBackground(drawable);
            // Clipping follows the same flag, so for pages without hasPasteboard, children may
            // draw outside the root and its padding.
            this.rootLayout.setClipChildren(flag);
            this.rootLayout.setClipToPadding(flag);
            BindingAdapters.bindIxriTraPage(pageView, pageItem);
        }

        if ((flags & 4) != 0) {
            // The marker object never changes, so it is bound only on the full rebind.
            BindingAdapters.bindPageEditMarker(pageView, clickListener);
        }
    }

    @Override
    public void setPageLayout(IxriTraPageViewModel2 ixriTraPageViewModel2) {
        this.pageLayoutState = ixriTraPageViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers under the id this binding uses for the page layout.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setIxriTraPage(PageEditListItem pageEditListItem) {
        this.pageItemState = pageEditListItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
