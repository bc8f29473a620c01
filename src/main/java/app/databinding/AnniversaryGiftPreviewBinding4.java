/*
 * Fills a preview item's views from an AnniversaryGiftPreviewActivity.DetailData: the print
 * thumbnail, an icon image, a range-cover overlay, a spacer and a divider. setPreview stores the
 * data, sets bit 0x1 of dirtyFlags and requests a rebind. invalidateAll replaces the flags with
 * 0x2, and executeBindings reads that bit to attach the thumbnail click listener. executeBindings
 * takes and clears the flags under the lock, derives every value from the preview, and pushes the
 * values through BindingAdapters when bit 0x1 or 0x2 is set. A thumbnail click writes the current
 * item into the view model's selected preview data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel;

public class AnniversaryGiftPreviewBinding4 extends AnniversaryGiftPreviewBinding3 implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps the topPadding view id to slot 6 of the array that mapBindings fills, so the
     * constructor can hand that view to the superclass as its Space.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topPadding, 6);
    }

    
    /**
     * These views come from fixed slots 0, 1, 3, 4 and 5 of the bindings array and are set once in
     * the constructor.
     */
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final ImageView mboundView3;
    public final Space mboundView4;
    public final View mboundView5;
    /**
     * Forwards a click to onIndexedClick with index 1. It is set on imageView only in a binding
     * pass that follows invalidateAll (bit 0x2).
     */
    public final View.OnClickListener mCallback3;
    @Override
    public final void onIndexedClick(int position, View view) {

            AnniversaryGiftPreviewActivity.DetailData previewData = giftPreview;

            if (previewData != null) {
                previewData.getViewModel().getSelectedPreviewData().setValue(previewData.getCurrentItem());
            }

        }

    public AnniversaryGiftPreviewBinding4(DataBindingComponent bindingComponent, View root) {
        // Tells mapBindings that the layout has 7 bound views in slots 0 to 6 and no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private AnniversaryGiftPreviewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so onFieldChange has nothing to track. Slot 2
        // becomes imageView and slot 6 the top padding Space.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Space) bindings[6]
                );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from the root.
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new IndexedClickListener(this, 1);
        // Runs last, after every field is assigned, so the first pass can attach mCallback3 and
        // bind all values.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int mLocalFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing it in, which drops any pending bits. 0x2 alone still
            // passes the 0x3 mask in executeBindings, so every value is recomputed anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPreview(AnniversaryGiftPreviewActivity.DetailData preview) {
        this.giftPreview = preview;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setPreview call made during the pass
        // therefore sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnniversaryGiftPreviewActivity.DetailData preview = this.giftPreview;
        // This is nonzero when the preview changed (0x1) or after invalidateAll (0x2). With
        // neither bit set, the else branch zeroes every value and no adapter is called.
        long previewDirty = dirtyFlags & 0x3L;
        int previewIconRes;
        String previewCurrentItemPrintThumbnailImageUrl;
        int rangeCoverRes;
        boolean previewIsFirstInverse;
        boolean previewCurrentItemIndexPositive;
        if (previewDirty != 0) {
            AnniversaryGiftPreviewViewModel.PreviewData previewCurrentItem;
            Integer boxedRangeCoverRes;
            boolean previewIsFirst;
            if (preview != null) {
                previewCurrentItem = preview.getCurrentItem();
                // The range cover appears only on a photo card row (item type other than the
                // message, viewType 0) while the cutting area is shown; otherwise it is null.
                boxedRangeCoverRes = preview.getCurrentItem().getType().getViewType() != 0 && !preview.getViewModel().getCuttingAreaHidden()
                        ? Integer.valueOf(R.drawable.md2021_dalroria_photocard_preview_range_cover) : null;
                previewIsFirst = preview.isFirst();
                previewIconRes = preview.getIconRes();
            } else {
                previewCurrentItem = null;
                boxedRangeCoverRes = null;
                previewIconRes = 0;
                previewIsFirst = false;
            }
            int previewCurrentItemIndex;
            if (previewCurrentItem != null) {
                previewCurrentItemPrintThumbnailImageUrl = previewCurrentItem.getPrintThumbnailImageUrl();
                previewCurrentItemIndex = previewCurrentItem.getIndex();
            } else {
                previewCurrentItemPrintThumbnailImageUrl = null;
                previewCurrentItemIndex = 0;
            }
            // A null cover becomes resource 0, and bindImageResource on mboundView3 receives that
            // 0.
            rangeCoverRes = safeUnbox(boxedRangeCoverRes);
            previewIsFirstInverse = !previewIsFirst;
            // Records in the local flags whether the item is not first (0x8) or first (0x4). The
            // isLast check below runs only when 0x8 is set.
            if (previewDirty != 0) {
                if (previewIsFirstInverse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The icon view is shown only for items whose index is above 0. Index 0, a null item
            // and a null preview all hide it.
            previewCurrentItemIndexPositive = previewCurrentItemIndex > 0;
        } else {
            previewCurrentItemPrintThumbnailImageUrl = null;
            previewCurrentItemIndexPositive = false;
            rangeCoverRes = 0;
            previewIsFirstInverse = false;
            previewIconRes = 0;
        }
        // preview.isLast is only read when !preview.isFirst
        boolean previewIsLastInverse = (dirtyFlags & 0x8L) != 0 ? !(preview != null ? preview.isLast() : false) : false;
        long bindDirty = dirtyFlags & 0x3L;
        // The && is evaluated before ?:. For isFirst=false and isLast=false the space is visible;
        // for isFirst=false and isLast=true it is hidden; isFirst=true hides it whatever isLast
        // is.
        boolean spaceVisible = bindDirty != 0 && previewIsFirstInverse ? previewIsLastInverse : false;
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback3);
        }
        if (bindDirty != 0) {
            // The URL is null when there is no preview or no current item.
            BindingAdapters.loadImageUrl(this.imageView, previewCurrentItemPrintThumbnailImageUrl, null);
            BindingAdapters.bindImageResource(this.mboundView1, previewIconRes);
            BindingAdapters.bindVisible(this.mboundView1, previewCurrentItemIndexPositive);
            BindingAdapters.bindImageResource(this.mboundView3, rangeCoverRes);
            BindingAdapters.bindSpaceVisible(this.mboundView4, spaceVisible);
            // The divider is visible for every item except the first. With a null preview, isFirst
            // reads as false, so the divider shows.
            BindingAdapters.bindVisible(this.mboundView5, previewIsFirstInverse);
        }
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftPreview
        flag 1 (0x2L): null
        flag 2 (0x4L): !preview.isFirst ? 0x8L : 0x4L
        flag 3 (0x8L): !preview.isFirst ? 0x8L : 0x4L
    flag mapping end*/
}
