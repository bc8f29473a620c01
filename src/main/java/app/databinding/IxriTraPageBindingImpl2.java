/*
 * Shows one page of a page edit list: the page view content, an optional pasteboard background,
 * child clipping, and an end-page title chosen by whether the page is white paper. setViewModel
 * sets bit 1, setPageItem sets bit 2, and invalidateAll sets bit 4. executeBindings recomputes all
 * page-dependent view state under mask 6 (2|4) and attaches the page click listener only on bit 4.
 * Bit 1 is not part of any mask because the view model is read only when a click arrives in
 * onEvent, which forwards the clicked item to onPageClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.PageEditMarker;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import app.talretix.click.EventAdapter;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBindingImpl2 extends IxriTraPageBinding12 implements EventAdapter.EventHandler {
    /**
     * Views looked up by id only; card_view fills slot 4 and no binding expression writes to it.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Event adapter with index 1 that is handed to the page view; its events arrive in onEvent
     * together with the clicked item.
     */
    public final PageEditMarker pageClickListener;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_view, 4);
    }

    public IxriTraPageBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots are mapped: 0 root, 1 container, 2 page view, 3 page number text, and 4 the
        // card found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private IxriTraPageBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[4], (FrameLayout) bindings[1], (IxriTraPageViewLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageView.setTag(null);
        this.pageNumber.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.pageClickListener = new EventAdapter(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // When the page item is null these defaults remain: no background, clipping turned off,
        // and the non-white-paper title.
        boolean showBackground = false;
        Drawable drawable = null;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PageEditListItem pageEditListItem = this.pageItem;
        if ((dirtyFlags & 6) != 0) {
            boolean whitePaperEnd;
            if (pageEditListItem != null) {
                showBackground = pageEditListItem.hasPasteboard;
                whitePaperEnd = pageEditListItem.isWhitePaper();
            } else {
                whitePaperEnd = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= showBackground ? 16L : 8L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= whitePaperEnd ? 64L : 32L;
            }
            // The drawable is loaded only for pages with a pasteboard; otherwise it stays null,
            // and setBackground(null) below removes any earlier background from a recycled row.
            if (showBackground) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), R.drawable.shape_photo_book_page_background);
            }
            Resources resources;
            int titleRes;
            // Example: a white-paper page gets photo_book_page_title_end_white_paper, and any
            // other page, or a null item, gets photo_book_page_title_end.
            if (whitePaperEnd) {
                resources = this.pageNumber.getResources();
                titleRes = R.string.photo_book_page_title_end_white_paper;
            } else {
                resources = this.pageNumber.getResources();
                titleRes = R.string.photo_book_page_title_end;
            }
            title = resources.getString(titleRes);
        } else {
            title = null;
        }
        if ((6 & dirtyFlags) != 0) {
            this.container.setBackground(drawable);
            // Clipping follows showBackground, so children and padding are clipped only on
            // pasteboard pages.
            this.rootLayout.setClipChildren(showBackground);
            this.rootLayout.setClipToPadding(showBackground);
            // The item is passed even when it is null; the adapter decides what a null item shows.
            BindingAdapters.bindPageItem(this.pageView, pageEditListItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageNumber, title);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            BindingAdapters.bindPageClickListener(this.pageView, this.pageClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageItem(PageEditListItem pageEditListItem) {
        this.pageItem = pageEditListItem;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so the next pass redraws everything that depends on the
            // page.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setViewModel(IxriTraPageViewModel2 ixriTraPageViewModel2) {
        this.viewModel = ixriTraPageViewModel2;
        synchronized (this) {
            // Bit 1 matches no mask in executeBindings; the new view model takes effect at the
            // next click.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.talretix.click.EventAdapter.EventHandler
    public final void onEvent(int index, PageEditListItem pageEditListItem) {
        IxriTraPageViewModel2 ixriTraPageViewModel2 = this.viewModel;
        boolean hasViewModel = true;
        // With no view model the page click is dropped. The item used comes from the event, not
        // from the pageItem field.
        if (ixriTraPageViewModel2 == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            ixriTraPageViewModel2.onPageClick(pageEditListItem);
        }
    }
}
