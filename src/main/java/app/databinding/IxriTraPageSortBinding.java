/*
 * Binds one sort item to a page card in a sort layout. setSortItem stores the item, marks bit 0x1
 * and requests a rebind. On that bit or the full-pass bit 0x2, executeBindings reads the item's
 * hasPasteboard flag. It uses that flag to choose the card frame's background and the root's
 * clipping, then hands the item to a binding adapter for the sort layout. Views found through
 * sViewsWithIds are passed to the parent but never updated here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class IxriTraPageSortBinding extends IxriTraSortBinding {

    /**
     * Slots 3 to 7 have ids but no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    public final ConstraintLayout mboundView0;

    public IxriTraPageSortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private IxriTraPageSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order. Slots 1 and 2 are the tagged card
        // frame and sort layout, and slot 0 is the root kept in this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.sort.IxriTraPageViewEditSortLayout) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.cardFrameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and satisfies mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSortItem(app.ixritra.pagedetail.actions.PagePagerItem SortItem) {
        this.sortItem = SortItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ixritra.pagedetail.actions.PagePagerItem sortItem = this.sortItem;
        boolean sortItemHasPasteboard = false;
        android.graphics.drawable.Drawable cardFrameLayoutAndroidBackgroundDrawableLocalCardFrameLayoutAndroidBackground = null;

        // A null sortItem leaves hasPasteboard false.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (sortItem != null) {
                        // read sortItem.hasPasteboard
                        sortItemHasPasteboard = sortItem.hasPasteboard;
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sortItemHasPasteboard) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // If hasPasteboard is true, the card gets the page background drawable and clipping is
            // turned on. If false, the drawable stays null, which removes any background, and
            // clipping of children and of padding is turned off.
            if (sortItemHasPasteboard) {
                cardFrameLayoutAndroidBackgroundDrawableLocalCardFrameLayoutAndroidBackground = AppCompatResources.getDrawable(this.cardFrameLayout.getContext(), R.drawable.shape_photo_book_page_background);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.cardFrameLayout.setBackground(cardFrameLayoutAndroidBackgroundDrawableLocalCardFrameLayoutAndroidBackground);
            this.mboundView0.setClipChildren(sortItemHasPasteboard);
            this.mboundView0.setClipToPadding(sortItemHasPasteboard);
            // The item is passed to the adapter on every pass that reaches here, even when it is
            // null.
            BindingAdapters.bindPagePagerItem(this.sortLayout, sortItem);
        }
    }
    // dirty flags: 0x1 sortItem, 0x2 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
