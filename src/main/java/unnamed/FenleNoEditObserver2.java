/*
 * Maps two signal events from FenleNoEditActivity to screen launches, ignoring the event value.
 * Kind 0 sends AlbumSelectActivity the activity's required count through its pick launcher; kind 1
 * reads the current frame state, builds a PhotoCropItem from that frame's photo and starts
 * PhotoCropActivity through the crop launcher with CropMarginAlertChecker as the validator class.
 * The static GlobalFlags.enabled flag gates the crop launch.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import jp.co.pridavia.okuru.data.db.FenleNo;
import jp.co.pridavia.okuru.data.db.FenleNoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import app.extension.Extensions;
import app.fenleno.edit.CropMarginAlertChecker;
import app.photocrop.bitmap.PhotoCropItem;
import app.state.GlobalFlags;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the same two-event pattern for FenleNoEditActivity: kind 0 opens album selection and
 * kind 1 opens the crop screen. Any other kind throws a NullPointerException.
 */
public final class FenleNoEditObserver2<T> implements Observer<T> {
    /**
     * Branch selector for onChanged, set once in the constructor.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // Cast to Void and unused; the event acts only as a trigger.
                Void ignored = (Void) t;
                // Proceeds only while the shared flag is false and sets it true before launching,
                // so repeated events open at most one crop screen until other code clears the
                // flag.
                if (!GlobalFlags.enabled) {
                    Objects.requireNonNull((FenleNoEditActivity) this.activity);
                    GlobalFlags.enabled = true;
                    FenleNoEditActivity fenleNoEditActivity = (FenleNoEditActivity) this.activity;
                    Object selectedFrame = fenleNoEditActivity.getViewModel().getFrameState().getValue();
                    // The frame state value, its photo and that photo's asset id must be non-null;
                    // a null at any step throws before PhotoCropActivity is started.
                    Intrinsics.checkNotNull(selectedFrame);
                    Intrinsics.checkNotNullExpressionValue(selectedFrame, "viewModel.selectedFrame.value!!");
                    FenleNo fenleNo = (FenleNo) selectedFrame;
                    Intent intent = new Intent(fenleNoEditActivity, PhotoCropActivity.class);
                    Intrinsics.checkNotNullParameter(fenleNo, "canvas");
                    FenleNoAsset photo = fenleNo.getPhoto();
                    Intrinsics.checkNotNull(photo);
                    SelectedItem assetId = photo.getAssetId();
                    Intrinsics.checkNotNull(assetId);
                    // The crop item carries the photo's saved translation, rotation angle, scale
                    // and matrix plus the frame's cover image URL; the sixth argument is null and
                    // the final flag is true.
                    intent.putExtra("PARAM_CROP_ITEM", new PhotoCropItem(assetId, photo.getTranslationX(), photo.getTranslationY(), photo.getRotationAngle(), photo.getScale(), null, fenleNo.getConverImageUrl(), photo.getMatrixValue(), true));
                    // Unlike the brareto observer, the validator class here is
                    // CropMarginAlertChecker.
                    intent.putExtra("PARAM_VALIDATOR", CropMarginAlertChecker.class);
                    fenleNoEditActivity.getCropResultLauncher().launch(intent, null);
                    return;
                }
                return;
            }
            throw null;
        }
        Void ignored = (Void) t;
        FenleNoEditActivity fenleNoEditActivity2 = (FenleNoEditActivity) this.activity;
        Objects.requireNonNull(fenleNoEditActivity2);
        Intent intent2 = new Intent(fenleNoEditActivity2, AlbumSelectActivity.class);
        // The count comes from getRequiredCount on the activity at the moment of the event.
        intent2.putExtra("PARAM_REQUIRED_ASSET_COUNT", fenleNoEditActivity2.getRequiredCount());
        intent2.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", AlbumSelectActivity.EditPhotoSelectType.FenleNoEdit);
        fenleNoEditActivity2.getPickResultLauncher().launch(intent2, null);
        // Called after launch so the album screen opens with the open transition.
        Extensions.applyOpenTransition(fenleNoEditActivity2);
    }

    public FenleNoEditObserver2(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
