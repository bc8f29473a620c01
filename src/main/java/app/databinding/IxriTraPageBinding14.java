/*
 * Binds one page of a pager: the page view receives the PagePagerItem, and the item's
 * hasPasteboard flag decides whether the left frame clips its children and padding and whether the
 * right frame gets the page background drawable. setPageItem sets bit 1 and invalidateAll sets bit
 * 2, so mask 3 covers both. executeBindings clears the bits and applies all four view updates
 * together.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBinding14 extends IxriTraPageBinding13 {
    public final ConstraintLayout root;
    /**
     * Six views used only by id, in slots 4 to 9; slots 1 to 3 hold the two frames and the page
     * view, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first, so bindings count as pending until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.vertical_guideline, 8);
        sViewsWithIds.put(R.id.zoom_icon, 9);
    }

    public IxriTraPageBinding14(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private IxriTraPageBinding14(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[7], (TextView) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (HorizontalScrollView) bindings[6], (IxriTraPageViewLayout) bindings[3], (FrameLayout) bindings[4], (Guideline) bindings[8], (ImageView) bindings[9]);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.pageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPageItem(PagePagerItem pageItem) {
        this.pageItem = pageItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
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
        Context rightFrameContext;
        Drawable rightFramedrawable;
        long dirtyFlags2;
        boolean pageItemhasPasteboard = false;
        // Takes and clears the bits under the lock, so a page item set during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagePagerItem pageItem = this.pageItem;


        // A null page item counts as no pasteboard: clipping is turned off, the right frame's
        // background is cleared, and null still goes to bindPagePagerItem.
        if ((dirtyFlags2 & 3) != 0) {
            if (pageItem != null) {
                pageItemhasPasteboard = pageItem.hasPasteboard;
            }
            if ((dirtyFlags2 & 3) != 0) {
                // Records the chosen branch in the local copy only: bit 8 with a pasteboard, bit 4
                // without.
                if (pageItemhasPasteboard) {
                    dirtyFlags2 = dirtyFlags2 | 8;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 4;
                }
            }
            if (pageItemhasPasteboard) {
                // The context is fetched only when the drawable is actually needed.
                rightFrameContext = this.rightFrame.getContext();
            } else {
                rightFrameContext = null;
            }
            if (pageItemhasPasteboard) {
                rightFramedrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightFrameContext, R.drawable.shape_photo_book_page_background);
            } else {
                rightFramedrawable = null;
            }
        } else {
            rightFramedrawable = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            // Example: hasPasteboard true turns clipping on and sets the page background; false
            // turns clipping off and sets a null background, which removes one left by an earlier
            // page item.
            this.leftFrame.setClipChildren(pageItemhasPasteboard);
            this.leftFrame.setClipToPadding(pageItemhasPasteboard);
            this.rightFrame.setBackground(rightFramedrawable);
            OkuruApi.BindingAdapters.bindPagePagerItem(this.pageView, pageItem);
        }
    }
}
