/*
 * Observes Bitmaps for PhotoCropActivity: mode 0 shows each one in the image view and mode 1 sets
 * it as the mask of the crop area view.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropAreaView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView;
import androidx.lifecycle.Observer;

public final class PhotoCropObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public PhotoCropObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((PhotoCropAreaView) ((PhotoCropActivity) this.owner).findCachedView(R.id.maskView)).setMask((Bitmap) obj);
                return;
            }
            // Other modes throw a NullPointerException.
            throw null;
        }
        ((PhotoCropImageView) ((PhotoCropActivity) this.owner).findCachedView(R.id.imageView)).setImageBitmap((Bitmap) obj);
    }
}
