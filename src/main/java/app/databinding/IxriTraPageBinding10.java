/*
 * Binds one page item to a page view inside a card. setItem stores the item, sets bit 1 and
 * requests a rebind. executeBindings then reads the item's hasPasteboard flag to choose the
 * frame's background and the root's clipping before handing the item to bindPageItem.
 * invalidateAll sets bit 2, so item changes and full rebinds both fall under the mask 3.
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

import app.ixritra.pagedetail.actions.PagePagerItem;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBinding10 extends IxriTraPageViewBinding {
    @Nullable
    public static final SparseIntArray viewIdsMap;
    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.space1, 3);
        viewIdsMap.put(R.id.space2, 4);
        viewIdsMap.put(R.id.card_view, 5);
    }

    public IxriTraPageBinding10(androidx.databinding.DataBindingComponent component, View view) {
        // Six slots: 0 root, 1 frame layout and 2 page view by binding tag; 3 to 5 the two spaces
        // and the card found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdsMap));
    }

    // Receives the views mapped once by the public constructor.
    private IxriTraPageBinding10(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(component, view, 0, (CardView) bindings[5], (FrameLayout) bindings[1], (IxriTraPageViewLayout) bindings[2], (Space) bindings[3], (Space) bindings[4]);
        dirtyFlags = -1;
        frameLayout.setTag((Object) null);
        root = (ConstraintLayout) bindings[0];
        root.setTag((Object) null);
        pageView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PagePagerItem pagePagerItem) {
        pageItem = pagePagerItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int backgroundDrawable;
        PagePagerItem pagePagerItem;
        boolean hasPasteboardFlag;
        Drawable drawableFromResId;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean hasPasteboardFlag2 = false;
        PagePagerItem pagePagerItem2 = pageItem;
        // 3 is bit 1 (new item) plus bit 2 (full rebind). Example: after setItem alone dirtyFlags2
        // is 1, and 1&3 is 1, so the page is rebound.
        long dirtyFlags3 = dirtyFlags2 & 3;
        if (dirtyFlags3 != 0) {
            // A null item is treated as having no pasteboard.
            if (pagePagerItem2 != null) {
                hasPasteboardFlag2 = pagePagerItem2.hasPasteboard;
            }
            if (dirtyFlags3 != 0) {
                if (hasPasteboardFlag2) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
            // Only pasteboard pages load the page background drawable; otherwise resource 0 is
            // never loaded and the background is set to null.
            if (hasPasteboardFlag2) {
                backgroundDrawable = R.drawable.shape_photo_book_page_background;
            } else {
                backgroundDrawable = 0;
            }
            pagePagerItem = pagePagerItem2;
            hasPasteboardFlag = hasPasteboardFlag2;
            if (hasPasteboardFlag) {
                drawableFromResId = androidx.appcompat.content.res.AppCompatResources.getDrawable(frameLayout.getContext(), backgroundDrawable);
            } else {
                drawableFromResId = null;
            }
        } else {
            pagePagerItem = pagePagerItem2;
            hasPasteboardFlag = false;
            drawableFromResId = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            frameLayout.setBackground(drawableFromResId);
            // Clipping of children and of padding is on only for pasteboard pages; other pages let
            // children draw outside the root's bounds.
            this.root.setClipChildren(hasPasteboardFlag);
            this.root.setClipToPadding(hasPasteboardFlag);
            // The adapter receives the item even when it is null.
            BindingAdapters.bindPageItem(pageView, pagePagerItem);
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
            // Bit 2 alone is enough, since the mask 3 covers it and a full rebind redoes every
            // view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
