/*
 * Loads an image item's photo data string into a single ImageView. setImage stores the item, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2 for the first pass. executeBindings
 * takes and clears both bits under the lock. On either bit it follows image to photo to data and
 * hands the result to the image adapter.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class PhotoItemBinding extends app.databinding.ImageBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view under the dataBinding id, so it can be fetched back
        // from the view.
        root.setTag(R.id.dataBinding, this);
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
        }
        return false;
    }

    @Override
    public void setImage(app.ixritra.images.gallery.ImageItem Image) {
        // Any new item, including null, sets bit 0x1 and schedules a refresh.
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
        app.ixritra.images.gallery.ImageItem image = this.image;
        java.lang.String imageDataJavaLangObjectString = null;
        jp.co.pridavia.okuru.data.media.PhotoItem imagePhoto = null;

        // Each step of the chain is checked for null. A null image, or an image whose photo is
        // null, leaves the string null, and the adapter below is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (image != null) {
                    // read image.photo
                    imagePhoto = image.getPhoto();
                }


                if (imagePhoto != null) {
                    // read image.photo.data
                    imageDataJavaLangObjectString = imagePhoto.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OkuruApi.BindingAdapters.setImageUrl(this.imageView, imageDataJavaLangObjectString, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
