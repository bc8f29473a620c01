/*
 * Launches the album and crop screens for QuabeNoActivity in response to signal events that carry
 * no data. Kind 0 builds an AlbumSelectActivity intent with the activity's required asset count
 * and hands it to launchAlbumSelect; kind 1 builds a PhotoCropItem from the current frame's photo,
 * adds the view model's ignoreMask value and hands a PhotoCropActivity intent to launchCrop. The
 * static GlobalFlags.enabled flag stops the crop screen from being launched twice. Unlike the
 * brareto and fenleno observers, no validator class is passed to the crop screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.data.db.PhotoCardAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import app.extension.Extensions;
import app.photocrop.bitmap.PhotoCropItem;
import app.state.GlobalFlags;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer serves two QuabeNoActivity events, chosen by kind: 0 opens album selection
 * and 1 opens the crop screen for the selected frame's photo. Any other kind throws a
 * NullPointerException when an event arrives.
 */
public final class QuabeNoObserver<T> implements Observer<T> {
    /**
     * Chooses the branch in onChanged; set once in the constructor.
     */
    public final int kind;
    /**
     * Cast to QuabeNoActivity in both branches; another type fails with ClassCastException when an
     * event arrives.
     */
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The event value is cast to Void and not read further.
                Void ignored = (Void) t;
                // The crop path runs only while the flag is false and sets it true first, so
                // further events are ignored until other code clears it.
                if (!GlobalFlags.enabled) {
                    Objects.requireNonNull((QuabeNoActivity) this.activity);
                    GlobalFlags.enabled = true;
                    QuabeNoActivity quabeNoActivity = (QuabeNoActivity) this.activity;
                    Object selectedFrame = quabeNoActivity.getViewModel().getFrameState().getValue();
                    // The frame state value, its photo and the asset id must all be non-null; any
                    // null throws a NullPointerException before launchCrop is called.
                    Intrinsics.checkNotNull(selectedFrame);
                    Intrinsics.checkNotNullExpressionValue(selectedFrame, "viewModel.selectedFrame.value!!");
                    PhotoCard photoCard = (PhotoCard) selectedFrame;
                    Context applicationContext = quabeNoActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    Intrinsics.checkNotNullParameter(photoCard, "canvas");
                    PhotoCardAsset photo = photoCard.getPhoto();
                    Intrinsics.checkNotNull(photo);
                    SelectedItem assetId = photo.getAssetId();
                    Intrinsics.checkNotNull(assetId);
                    // Holds the photo's stored translation, rotation, scale and matrix plus the
                    // frame's cover image URL; the sixth argument is null and the last is true.
                    PhotoCropItem photoCropItem = new PhotoCropItem(assetId, photo.getTranslationX(), photo.getTranslationY(), photo.getRotationAngle(), photo.getScale(), null, photoCard.getConverImageUrl(), photo.getMatrixValue(), true);
                    // ignoreMask must hold a non-null Boolean; unboxing a null value throws here.
                    boolean booleanValue = ((Boolean) quabeNoActivity.getViewModel().ignoreMask.getValue()).booleanValue();
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    Intrinsics.checkNotNullParameter(photoCropItem, "photoCropItem");
                    // This crop intent is built from the application context, whereas the album
                    // intent below uses the activity.
                    Intent intent = new Intent(applicationContext, PhotoCropActivity.class);
                    intent.putExtra("PARAM_CROP_ITEM", photoCropItem);
                    intent.putExtra("PARAM_IGNORE_MASK", booleanValue);
                    quabeNoActivity.launchCrop(intent);
                    return;
                }
                return;
            }
            throw null;
        }
        Void ignored = (Void) t;
        QuabeNoActivity quabeNoActivity2 = (QuabeNoActivity) this.activity;
        Objects.requireNonNull(quabeNoActivity2);
        Intent intent2 = new Intent(quabeNoActivity2, AlbumSelectActivity.class);
        // The count is taken from requiredAssetCount on the activity when the event arrives.
        intent2.putExtra("PARAM_REQUIRED_ASSET_COUNT", quabeNoActivity2.requiredAssetCount());
        intent2.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", AlbumSelectActivity.EditPhotoSelectType.QuabeNo);
        quabeNoActivity2.launchAlbumSelect(intent2);
        // Applied after the album intent is handed to the activity so the screen opens with the
        // open transition.
        Extensions.applyOpenTransition(quabeNoActivity2);
    }

    public QuabeNoObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
