/*
 * Opens the next screen for a FolderItem emitted to an observer that AlbumSelectActivity holds.
 * The kind fixed at construction picks the destination: 0 wraps the folder in a manual
 * TargetImages and opens IxriTraImagesActivity, 1 passes the folder itself to
 * IxriTraThemeActivity, and any other kind throws a NullPointerException on every event. Both
 * paths start the new screen through Extensions.startWithAnimation on the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.pridavia.okuru.data.media.FolderItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;
import jp.co.pridavia.okuru.ui.ixritra.theme.IxriTraThemeActivity;
import app.extension.Extensions;
import app.ixritra.images.gallery.TargetImages;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumSelectObserver<T> implements Observer<T> {
    /**
     * Picks the branch in onChanged; fixed in the constructor.
     */
    public final int kind;
    /**
     * Stored as Object and cast to AlbumSelectActivity in both branches, so an object of another
     * type fails with ClassCastException when the first event arrives.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FolderItem folderItem = (FolderItem) t;
                AlbumSelectActivity albumSelectActivity = (AlbumSelectActivity) this.activity;
                // The emitted value must be non-null; a null item throws here before any intent is
                // built.
                Intrinsics.checkNotNullExpressionValue(folderItem, "parentItem");
                Intrinsics.checkNotNullParameter(albumSelectActivity, "context");
                Intrinsics.checkNotNullParameter(folderItem, "folderItem");
                Intent intent = new Intent(albumSelectActivity, IxriTraThemeActivity.class);
                intent.putExtra("PARAM_FOLDER_ITEM", folderItem);
                Extensions.startWithAnimation(albumSelectActivity, intent);
                return;
            }
            throw null;
        }
        FolderItem folderItem2 = (FolderItem) t;
        // The target starts with an empty image list and the false flag, and its date range is
        // copied from the folder's first and last taken-at values.
        TargetImages targetImages = new TargetImages(TargetImages.TargetType.Manual, folderItem2, java.util.Collections.emptyList(), false, folderItem2.getFirstTookAt(), folderItem2.getLastTookAt());
        AlbumSelectActivity albumSelectActivity2 = (AlbumSelectActivity) this.activity;
        Context applicationContext = albumSelectActivity2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        Intrinsics.checkNotNullParameter(targetImages, "target");
        // The intent is built from the application context but is started below through the
        // activity instance.
        Intent imagesIntent = new Intent(applicationContext, IxriTraImagesActivity.class).putExtra("bundle.key.targetItem", targetImages).putExtra("bundle.key.fromPageEdit", false);
        Intrinsics.checkNotNullExpressionValue(imagesIntent, "Intent(context, PhotoBoo…EY_FROM_PAGE_EDIT, false)");
        Extensions.startWithAnimation(albumSelectActivity2, imagesIntent);
    }

    public AlbumSelectObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
