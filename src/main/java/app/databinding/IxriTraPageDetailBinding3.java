/*
 * Binds one pager page to a PagePagerItem. setPageItem stores the item, sets bit 1 and requests a
 * rebind. executeBindings then sets the container's background, the root's clipping and the item
 * on the edit layout. The item's pasteboard flag decides both the background and the clipping.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.pagedetail.actions.PagePagerItem;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageViewEditLayout;

public class IxriTraPageDetailBinding3 extends IxriTraPageViewEditBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: page item, 2: initial binding
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // These three views have no binding expressions, so they are found by id and placed in
        // slots 3 to 5.
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.card_view, 5);
    }

    public IxriTraPageDetailBinding3(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    private IxriTraPageDetailBinding3(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 0 means no observable fields: nothing here is a LiveData, so onFieldChange never has
        // work to do.
        super(bindings, root, 0, (CardView) bindings1[5], (FrameLayout) bindings1[1], (IxriTraPageViewEditLayout) bindings1[2], (Space) bindings1[3], (Space) bindings1[4]);
        this.pageContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings1[0];
        this.rootLayout.setTag(null);
        this.pageEditLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPageItem(@Nullable PagePagerItem pageItem) {
        // Bit 1 together with the initial bit 2 forms mask 3, so any new item, including null,
        // refreshes all bound views.
        this.item = pageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable backgroundDrawable = null;
        boolean hasPasteboard = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PagePagerItem pageItem = this.item;
        // Both the page-item bit and the initial bit lead here, so a full rebind re-applies the
        // item even when it has not changed.
        if ((dirtyFlags & 3) != 0) {
            // A null item counts as having no pasteboard.
            hasPasteboard = pageItem != null ? pageItem.hasPasteboard : false;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = hasPasteboard ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            // Example: hasPasteboard true gives the page-background shape and turns clipChildren
            // and clipToPadding on. False clears the background and turns both off.
            if (hasPasteboard) {
                backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pageContainer.getContext(), R.drawable.shape_photo_book_page_background);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.pageContainer.setBackground(backgroundDrawable);
            this.rootLayout.setClipChildren(hasPasteboard);
            this.rootLayout.setClipToPadding(hasPasteboard);
            // The edit layout gets the whole item, which may be null.
            BindingAdapters.setPagePagerItem(this.pageEditLayout, pageItem);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            // The flags are set rather than OR'd, since bit 2 alone already satisfies mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
