/*
 * Fills one album row of a folder list from a FolderItem. setFolderItem stores the item, sets a
 * dirty bit and schedules a rebind. executeBindings then formats the item's count into a resource
 * string and writes that string and the bucket display name into two text views. A single long of
 * dirty bits, guarded by this object's lock, is shared between the setter and the binding pass:
 * bit 0x1 is the folder item and bit 0x2 is a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.FolderItem;

public class AlbumSelectItemBinding extends FolderItemBinding {

    /**
     * Maps views that have no binding expression to slots 3 to 8 of the array that mapBindings
     * fills. Slots 0 to 2 are found through layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.album_select_thumbnail_layout, 3);
        sViewsWithIds.put(R.id.album_select_thumbnail_back_2, 4);
        sViewsWithIds.put(R.id.album_select_thumbnail_back_1, 5);
        sViewsWithIds.put(R.id.album_select_thumbnail_back_0, 6);
        sViewsWithIds.put(R.id.album_select_thumbnail, 7);
        sViewsWithIds.put(R.id.album_select_list_item_arrow, 8);
    }

    public AlbumSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AlbumSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0 /* numBindings */
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (View) bindings[6]
                , (View) bindings[5]
                , (View) bindings[4]
                , (FrameLayout) bindings[3]
                );

        // Clears the layout tags that mapBindings used to find these views. The root tag is then
        // pointed at this binding so the binding can be looked up from the view.
        this.nameText.setTag(null);
        this.albumItemLayout.setTag(null);
        this.pictureCounts.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, so the row is filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local bindings), so this always reports no
        // change.
        return false;
    }

    @Override
    public void setFolderItem(@Nullable FolderItem FolderItem) {
        this.mFolderItem = FolderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A setFolderItem call made during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int folderItemCount = 0;
        FolderItem folderItem = mFolderItem;
        java.lang.String nameTextPhotoCountString = null;
        java.lang.String folderItemBucketDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the count stays 0 and the name stays null, but the string is
                // still formatted, here with 0. An item with count 12 formats 12 instead.
                if (folderItem != null) {
                    // read folderItem.bucketDisplayName
                    folderItemBucketDisplayName = folderItem.getBucketDisplayName();
                    // read folderItem.count
                    folderItemCount = folderItem.getCount();
                }
                // read nameText.resources.getString(R.string.photo_select_type_photo_count_in_album, folderItem.count)
                nameTextPhotoCountString = nameText.getResources().getString(R.string.photo_select_type_photo_count_in_album, folderItemCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextPhotoCountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pictureCounts, folderItemBucketDisplayName);
        }
    }
}
