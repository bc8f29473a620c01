/*
 * Binds one folder entry of a media picker list to a row layout. setItem stores the entry and
 * marks it dirty, and executeBindings later fills in the count title and the bucket-name subtitle.
 * It then hands the folder kind to the static FolderItem helpers that set the icon, arrow and
 * section views. Dirty state is a bit mask guarded by the instance lock: bit 1 means a new item,
 * bit 2 means a full invalidation, and hasPendingBindings reads the same mask. No observable
 * fields are registered, so only setItem and invalidateAll cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.media.picker.FolderKind;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.FolderItem;

public class AlbumItemBinding extends FolderItemBinding2 {

    /**
     * Maps the view ids that carry no binding expression to their slots, 9 to 15, in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout jalnevelCooperationLayout;
    public final LinearLayout sectionLayout;
    public long dirtyFlags;

    public AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 16 slots because the private constructor reads slots 0 to 15.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewsWithIds));
    }

    private AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[14]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (View) bindings[12]
                , (View) bindings[11]
                , (View) bindings[10]
                , (FrameLayout) bindings[9]
                , (Button) bindings[15]
        );
        // Overwritten to 2 by the invalidateAll call that ends this constructor.
        dirtyFlags = -1L;
        // Each bound view's lookup tag is cleared once mapBindings has found the view.
        titleText.setTag((Object) null);
        infoLayout.setTag((Object) null);
        subtitleText.setTag((Object) null);
        thumbnailImage.setTag((Object) null);
        albumSelectListItemArrowAnim.setTag((Object) null);
        rootLayout.setTag((Object) null);
        iconImage.setTag((Object) null);
        sectionLayout = (LinearLayout) bindings[1];
        sectionLayout.setTag((Object) null);
        jalnevelCooperationLayout = (LinearLayout) bindings[8];
        jalnevelCooperationLayout.setTag((Object) null);
        // Registers this binding on the root view so it can be fetched again from that view.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first full bind. With no item yet, the title is formatted with a count of 0
        // and every helper gets a null kind.
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put((int) R.id.album_select_thumbnail_layout, (int) 9);
        viewsWithIds.put((int) R.id.album_select_thumbnail_back_2, (int) 10);
        viewsWithIds.put((int) R.id.album_select_thumbnail_back_1, (int) 11);
        viewsWithIds.put((int) R.id.album_select_thumbnail_back_0, (int) 12);
        viewsWithIds.put((int) R.id.album_select_thumbnail, (int) 13);
        viewsWithIds.put((int) R.id.album_item_arrow, (int) 14);
        viewsWithIds.put((int) R.id.use_jalnevel_picture_btn, (int) 15);
    }

    @Override
    public void setItem(FolderItem item) {
        this.folderItem = item;
        // Shares the lock with executeBindings, which reads and clears the mask under the same
        // lock.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        FolderKind kind = null;
        String bucketName = null;
        String str = null;
        // Taking the snapshot and zeroing the mask in one locked step means a setItem that arrives
        // during binding sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FolderItem item = this.folderItem;
        int count = 0;
        // Mask 3 covers bit 1 from setItem and bit 2 from invalidateAll. For example, dirtyFlags 2
        // gives 2 & 3 = 2, so either path rebinds every view.
        boolean itemChanged = ((dirtyFlags & 3) != 0);
        if (itemChanged) {
            // A null item leaves kind and bucketName null and count 0, so the title still shows a
            // zero count and the subtitle is cleared.
            if (item != null) {
                bucketName = item.getBucketDisplayName();
                kind = item.getType();
                count = item.getCount();
            }
            // Formats the count into a string resource, taking the resources from the title view.
            str = this.titleText.getResources().getString(R.string.photo_select_type_photo_count_in_album, new Object[]{Integer.valueOf(count)});
        }
        if (itemChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
            // Each helper receives the folder kind, which may be null, and decides from it what
            // its view shows.
            FolderItem.albumVisibility(this.infoLayout, kind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, bucketName);
            FolderItem.itemArrowVisibility(this.thumbnailImage, kind);
            FolderItem.itemArrowAnimVisibility(this.albumSelectListItemArrowAnim, kind);
            FolderItem.jalnevelSectionIcon(this.iconImage, kind);
            FolderItem.sectionVisibility(this.sectionLayout, kind);
            FolderItem.jalnevelCooperationVisibility(this.jalnevelCooperationLayout, kind);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object slot, int changeId) {
        // No observable field is registered, so no field change ever marks this binding dirty.
        return false;
    }
}
