/*
 * Binds a photo card cell: it shows or hides the image and a frame overlay depending on whether
 * the card is selected and whether the selection rules contain it. Setters set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the bits and
 * touches only the views whose inputs changed. The bits are 0x1 for photos, 0x10 for the photo
 * card, 0x20 for selected and 0x40 for a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.frame.render.PhotoCardListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.PhotoCard;

public class PhotoCardFrameBinding2 extends PhotoCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final View frameView;

    static {

        // The photo frame layout has no binding expression, so it is found by id into slot 3.
        // Slots 0 to 2 hold the root, the image and the frame view.
        sViewsWithIds.put(R.id.photoFrameLayout, 3);
    }

    public PhotoCardFrameBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private PhotoCardFrameBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameView = (View) bindings[2];
        this.frameView.setTag(null);
        // Clearing the binding tags and tagging root with this binding lets later lookups on root
        // find this instance; invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setStatus(PhotoCardListener status) {
        this.status = status;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setPhotos(FrameSelectionRules<PhotoCard> photos) {
        this.photos = photos;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setImageSize(Size imageSize) {

    }

    @Override
    public void setThumbnailSize(Size thumbnailSize) {

    }

    @Override
    public void setPhotoCard(PhotoCard photoCard) {
        this.photoCard = photoCard;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;

        }
        FrameSelectionRules<PhotoCard> photos = this.photos;
        PhotoCard photoCard = this.photoCard;
        Boolean selected = this.selected;
        boolean isThumbnailShown = false;
        // Mask 0x51 covers photos, the photo card and invalidateAll, which are the inputs of the
        // frame overlay.
        long l = 0x51L & dirtyFlags;
        boolean isFrameSelected = false;
        if (l != 0L) {
            boolean present = false;
            if (photos != null) {
                // With null rules, present stays false, so isFrameSelected becomes true. A card
                // the rules report as selected gives false.
                present = photos.isSelected(photoCard);
            }
            // isFrameSelected is the negation of the rules' answer, and it is what setGone
            // receives for the frame view.
            isFrameSelected = !present;
        }
        // Mask 0x60 covers selected and invalidateAll, which are the inputs of the image
        // visibility.
        long l2 = 0x60L & dirtyFlags;
        if (l2 != 0L) {
            // safeUnbox turns a null selected into false.
            isThumbnailShown = ViewDataBinding.safeUnbox(selected);
        }
        if (l2 != 0L) {
            OkuruApi.BindingAdapters.setGone(this.imageView, isThumbnailShown);
        }
        if (l != 0L) {
            OkuruApi.BindingAdapters.setGone(this.frameView, isFrameSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 replaces the initial -1 and any earlier bits. Since 0x40 lies in both
            // masks, the first pass sets both views.
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
