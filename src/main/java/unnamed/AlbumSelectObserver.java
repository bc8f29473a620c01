package unnamed;

import android.content.Context;
import android.content.Intent;

import e3.o.Observer;
import jp.co.pridavia.okuru.data.media.FolderItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;
import jp.co.pridavia.okuru.ui.ixritra.theme.IxriTraThemeActivity;
import app.extension.Extensions;
import app.ixritra.images.gallery.TargetImages;
import x1.v.c.Intrinsics;

/**
 * Observer for AlbumSelectActivity, chosen by kind: 0 opens the photo book image list for the
 * emitted folder and 1 opens the theme screen with it. Any other kind throws a
 * NullPointerException.
 */
public final class AlbumSelectObserver<T> implements Observer<T> {
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FolderItem folderItem = (FolderItem) t;
                AlbumSelectActivity albumSelectActivity = (AlbumSelectActivity) this.activity;
                // The emitted value must be a non-null FolderItem.
                Intrinsics.d(folderItem, "parentItem");
                Intrinsics.e(albumSelectActivity, "context");
                Intrinsics.e(folderItem, "folderItem");
                Intent intent = new Intent(albumSelectActivity, IxriTraThemeActivity.class);
                intent.putExtra("PARAM_FOLDER_ITEM", folderItem);
                Extensions.startWithAnimation(albumSelectActivity, intent);
                return;
            }
            throw null;
        }
        FolderItem folderItem2 = (FolderItem) t;
        // The target is a Manual one built from the emitted folder.
        TargetImages targetImages = new TargetImages(TargetImages.TargetType.Manual, folderItem2, null, false, null, null, 52);
        AlbumSelectActivity albumSelectActivity2 = (AlbumSelectActivity) this.activity;
        Context applicationContext = albumSelectActivity2.getApplicationContext();
        Intrinsics.d(applicationContext, "applicationContext");
        Intrinsics.e(applicationContext, "context");
        Intrinsics.e(targetImages, "target");
        // The intent is built on the application context but started from the activity.
        // bundle.key.fromPageEdit is always false on this path.
        Intent imagesIntent = new Intent(applicationContext, IxriTraImagesActivity.class).putExtra("bundle.key.targetItem", targetImages).putExtra("bundle.key.fromPageEdit", false);
        Intrinsics.d(imagesIntent, "Intent(context, PhotoBoo…EY_FROM_PAGE_EDIT, false)");
        Extensions.startWithAnimation(albumSelectActivity2, imagesIntent);
    }

    public AlbumSelectObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
