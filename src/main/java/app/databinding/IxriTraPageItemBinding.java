/*
 * Binds one page cell of a page-editing list: the page view, its container background and
 * clipping, the page-number text and a click marker that routes taps on the page to the item view
 * model. The setters for title, page data and item view model store their value, set a dirty bit
 * and request a rebind. executeBindings then updates only the views whose inputs changed. The item
 * view model is not used for drawing and is read only when onEvent fires.
 */
package app.databinding;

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
import app.ixritra.pageedit.PageEditMarker;
import app.ixritra.pageedit.IxriTraPageViewModel2;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageItemBinding extends IxriTraPageBinding implements EventAdapter.EventHandler {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 is the title, bit 2 the item view model, bit 4 the page data and bit 8 a full
     * invalidation.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * Made once per binding with event id 1 and this binding as its handler, so taps reach
     * onEvent.
     */
    public final PageEditMarker pageClickHandler;

    public IxriTraPageItemBinding(androidx.databinding.DataBindingComponent bindingContext, View root) {
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 5, null, viewIds));
    }

    private IxriTraPageItemBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0, (CardView) bindings[4],
                (FrameLayout) bindings[1],
                (IxriTraPageViewLayout) bindings[2],
                (TextView) bindings[3]);

        container.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        pageView.setTag(null);
        pageNumber.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the first binding pass hands it to the page view.
        pageClickHandler = new EventAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void setItemData(IxriTraPageViewModel2 viewModel) {
        this.itemData = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPageData(PageEditListItem data) {
        this.pageData = data;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        boolean z;
        boolean z2;
        Drawable drawable;
        synchronized (this) {
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        String str2 = title;
        PageEditListItem pageEditListItem2 = pageData;
        // 12 means the page data changed or everything was invalidated.
        if ((j2 & 12) != 0) {
            if (pageEditListItem2 != null) {
                z = pageEditListItem2.hasPasteboard;
            } else {
                z = false;
            }
            if ((j2 & 12) != 0) {
                if (z) {
                    j2 |= 32;
                } else {
                    j2 |= 16;
                }
            }
            // With a pasteboard, the container gets the page background drawable and the root
            // clips its children and padding. Without one, the background and the clipping are
            // both removed. Null page data counts as no pasteboard.
            if (z) {
                z2 = z;
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), R.drawable.shape_photo_book_page_background);
            } else {
                z2 = z;
                drawable = null;
            }
        } else {
            z2 = false;
            drawable = null;
        }
        if ((j2 & 12) != 0) {
            this.container.setBackground(drawable);
            this.rootLayout.setClipChildren(z2);
            this.rootLayout.setClipToPadding(z2);
            // The page view also receives the page data itself, null included.
            OkuruApi.BindingAdapters.setPageEditItem(this.pageView, pageEditListItem2);
        }
        // The marker never changes, so it is attached only on a full invalidation.
        if ((j2 & 8) != 0) {
            OkuruApi.BindingAdapters.setEditMarker(this.pageView, pageClickHandler);
        }
        // 9 means the title changed or everything was invalidated.
        if ((j2 & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageNumber, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.card_view, 4);
    }

    @Override
    public final void onEvent(int event, PageEditListItem view) {
        IxriTraPageViewModel2 viewModel = itemData;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onPageClick(view);
        }
    }
}
