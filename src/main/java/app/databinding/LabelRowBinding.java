/*
 * Shows the print thumbnails of up to three PreviewInfo items in three image views. Each item
 * setter sets its own dirty bit (second item 1, third 2, first 4) and requests a rebind; bit 8 is
 * the full invalidation. executeBindings pairs each item's bit with 8 into a mask (0x9, 0xa, 0xc).
 * For that item it reads the print thumbnail URL and passes it to BindingAdapters.loadImage.
 * Replacing one item therefore reloads only its own image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.data.repository3.PreviewInfo;
import jp.co.pridavia.okuru.R;

public class LabelRowBinding extends PriceSelectorBinding {

    /**
     * Slots 4 to 9 are label and frame views with ids only; they go to the superclass and are
     * never bound here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftLabel, 4);
        sViewsWithIds.put(R.id.leftView, 5);
        sViewsWithIds.put(R.id.centerLabel, 6);
        sViewsWithIds.put(R.id.centerView, 7);
        sViewsWithIds.put(R.id.rightLabel, 8);
        sViewsWithIds.put(R.id.rightView, 9);
    }

    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public LabelRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root ConstraintLayout, 1 to 3 are the bound images, and 4
        // to 9 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (FrameLayout) bindings[7],
                (TextView) bindings[4],
                (FrameLayout) bindings[5],
                (TextView) bindings[8],
                (FrameLayout) bindings[9]
        );
        // Slot 1 (iconView) shows the third item, slot 2 the first item and slot 3 the second
        // item, as the loadImage calls below show.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 matches all three masks 0x9, 0xa and 0xc, so a full pass reloads every image.
            mDirtyFlags = 8;
        }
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
    public void setFirstItem(@Nullable PreviewInfo FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized (this) {
            // Bit 4 combines with 8 into mask 0xc, which only the first item's branch tests.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setThirdItem(@Nullable PreviewInfo ThirdItem) {
        this.mThirdItem = ThirdItem;
        synchronized (this) {
            // Bit 2 combines with 8 into mask 0xa, which only the third item's branch tests.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable PreviewInfo SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized (this) {
            // Bit 1 combines with 8 into mask 0x9, which only the second item's branch tests.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so an item set during this pass is bound in the next
            // pass.
            mDirtyFlags = 0;
        }
        String thirdItemPrintThumbnailImageUrl = null;
        String firstItemPrintThumbnailImageUrl = null;
        PreviewInfo secondItem = mSecondItem;
        String secondItemPrintThumbnailImageUrl = null;
        PreviewInfo thirdItem = mThirdItem;
        PreviewInfo firstItem = mFirstItem;

        // A null item leaves its URL null, and loadImage is still called with that null.
        if ((dirtyFlags & 0x9) != 0) {



                if (secondItem != null) {
                    // read secondItem.printThumbnailImageUrl
                    secondItemPrintThumbnailImageUrl = secondItem.getPrintThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0xa) != 0) {



                if (thirdItem != null) {
                    // read thirdItem.printThumbnailImageUrl
                    thirdItemPrintThumbnailImageUrl = thirdItem.getPrintThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0xc) != 0) {



                if (firstItem != null) {
                    // read firstItem.printThumbnailImageUrl
                    firstItemPrintThumbnailImageUrl = firstItem.getPrintThumbnailImageUrl();
                }
        }
        // Example: after setThirdItem alone the bits are 2. 2 & 0xa passes, while 2 & 0xc and 2 &
        // 0x9 are 0, so only iconView reloads.
        if ((dirtyFlags & 0xa) != 0) {
            BindingAdapters.loadImage(this.iconView, thirdItemPrintThumbnailImageUrl, null);
        }
        if ((dirtyFlags & 0xc) != 0) {
            BindingAdapters.loadImage(this.mboundView2, firstItemPrintThumbnailImageUrl, null);
        }
        if ((dirtyFlags & 0x9) != 0) {
            BindingAdapters.loadImage(this.mboundView3, secondItemPrintThumbnailImageUrl, null);
        }
    }
}
