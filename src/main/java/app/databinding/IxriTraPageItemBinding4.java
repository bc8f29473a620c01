/*
 * Binds one page in an edit list: the page view gets the PageEditListItem, its hasPasteboard flag
 * controls the frame background and the root's clipping, and clicks on page elements are sent back
 * to the spread view model. setSpreadItem sets bit 1, setPageElement bit 2 and invalidateAll bit
 * 4. Only the page element and a full refresh change views; the spread item is read when an event
 * arrives, so changing it needs no view update.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.talretix.click.EventAdapter;
import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.PageElementClickListener;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageItemBinding4 extends IxriTraSpreadBinding implements EventAdapter.EventHandler {
    public final LinearLayout root;
    /**
     * Created once in the constructor with this binding as handler and event id 1; it is attached
     * to the page view only on a full refresh.
     */
    public final PageElementClickListener callback;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first, so bindings count as pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public IxriTraPageItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private IxriTraPageItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[3], (FrameLayout) bindings[1], (IxriTraPageViewLayout) bindings[2], (TextView) bindings[4]);
        this.frame.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.pageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass has a listener to attach.
        this.callback = new EventAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0 ) {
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
    public void setSpreadItem(IxriTraPageViewModel2 spreadItem) {
        this.spreadItem = spreadItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPageElement(PageEditListItem pageElement) {
        this.pageElement = pageElement;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        Context spreadItemContext;
        Drawable spreadItemdrawable;
        long dirtyFlags2;
        boolean pageElementhasPasteboard = false;
        // Takes and clears the bits under the lock, so setter calls made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageEditListItem pageElement = this.pageElement;


        // Mask 6 is the page element bit plus full refresh; bit 1 alone leads to no view work. A
        // null element counts as no pasteboard.
        if ((dirtyFlags2 & 6) != 0) {
            if (pageElement != null) {
                pageElementhasPasteboard = pageElement.hasPasteboard;
            }
            if ((dirtyFlags2 & 6) != 0) {
                // Bits 16 and 8 record the branch in the local copy only.
                if (pageElementhasPasteboard) {
                    dirtyFlags2 = dirtyFlags2 | 16;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 8;
                }
            }
            if (pageElementhasPasteboard) {
                spreadItemContext = this.frame.getContext();
            } else {
                spreadItemContext = null;
            }
            // Example: with hasPasteboard true the frame gets the page background and the root
            // clips children and padding; with false the background is set to null and clipping is
            // turned off.
            if (pageElementhasPasteboard) {
                spreadItemdrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(spreadItemContext, R.drawable.shape_photo_book_page_background);
            } else {
                spreadItemdrawable = null;
            }
        } else {
            spreadItemdrawable = null;
        }
        if ((dirtyFlags2 & 6) != 0) {
            this.frame.setBackground(spreadItemdrawable);
            this.root.setClipChildren(pageElementhasPasteboard);
            this.root.setClipToPadding(pageElementhasPasteboard);
            OkuruApi.BindingAdapters.bindPageEditListItem(this.pageView, pageElement);
        }
        // Bit 4 is set only by invalidateAll, so the listener is installed on a full refresh and
        // not on each element change.
        if ((dirtyFlags2 & 4) != 0) {
            OkuruApi.BindingAdapters.setPageElementListener(this.pageView, this.callback);
        }
    }

    @Override // app.talretix.click.EventAdapter.EventHandler
    public final void onEvent(int eventId, PageEditListItem listItem) {
        IxriTraPageViewModel2 value = this.spreadItem;
        if (value != null) {
            value.onPageElementClicked(listItem);
        }
    }
}
