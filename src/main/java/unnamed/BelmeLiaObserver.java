/*
 * Reacts to no-payload LiveData events from BelmeLiaActivity. It builds an Intent, starts one of
 * that activity's activity-result launchers, and then applies the shared launch transition. The
 * crop branch reads the currently selected frame from the activity's view model and copies its
 * photo placement into a PhotoCropItem. GlobalFlags.enabled is process-wide state that gates the
 * crop launch.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import app.data.repository.OkuruApi;
import app.state.GlobalFlags;
import app.photocrop.bitmap.PhotoCropItem;
import app.fenleno.edit.CropMarginAlertChecker;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;
import jp.co.pridavia.okuru.data.db.PhotoFramePhotoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity.EditPhotoSelectType;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher observer for BelmeLiaActivity. Mode 0 opens album selection for the frame's
 * required photo count. Mode 1 opens cropping for the photo in the selected frame.
 */
public final class BelmeLiaObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0 or 1 makes onChanged throw a
     * NullPointerException.
     */
    public final int mode;
    /**
     * The BelmeLiaActivity whose launchers, view model and required count are read; it is cast
     * again on each event.
     */
    public final Object owner;

    public BelmeLiaObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // The event carries no payload, so any non-null value would fail this Void cast.
                Void ignored = (Void) obj;
                // GlobalFlags.enabled blocks a second crop launch. This observer sets the flag but
                // never clears it, so later launches wait until it is reset.
                if (!GlobalFlags.enabled) {
                    Objects.requireNonNull((BelmeLiaActivity) this.owner);
                    GlobalFlags.enabled = true;
                    BelmeLiaActivity belmeLiaActivity = (BelmeLiaActivity) this.owner;
                    // selectedFrame must hold a value at this point; checkNotNull throws a
                    // NullPointerException if it is empty.
                    Object selected = belmeLiaActivity.getViewModel().selectedFrame.getValue();
                    Intrinsics.checkNotNull(selected);
                    Intrinsics.checkNotNullExpressionValue(selected, "viewModel.selectedFrame.value!!");
                    PhotoFrameLayoutFrame photoFrameLayoutFrame = (PhotoFrameLayoutFrame) selected;
                    ActivityResultLauncher<Intent> cropLauncher = belmeLiaActivity.cropLauncher;
                    Intrinsics.checkNotNullParameter(photoFrameLayoutFrame, "frame");
                    // The frame must already have a photo with an asset id, or the checks below
                    // throw.
                    PhotoFramePhotoAsset photo = photoFrameLayoutFrame.getPhoto();
                    Intrinsics.checkNotNull(photo);
                    SelectedItem assetId = photo.getAssetId();
                    Intrinsics.checkNotNull(assetId);
                    // Copies the photo's translation, rotation, scale and matrix, together with
                    // the frame's mask URL, so the crop screen receives the existing placement.
                    PhotoCropItem photoCropItem = new PhotoCropItem(assetId, photo.getTranslationX(), photo.getTranslationY(), photo.getRotationAngle(), photo.getScale(), null, photoFrameLayoutFrame.getMaskImageUrl(), photo.getMatrixValue(), false);
                    Intrinsics.checkNotNullParameter(belmeLiaActivity, "context");
                    Intrinsics.checkNotNullParameter(photoCropItem, "photoCropItem");
                    Intent intent = new Intent(belmeLiaActivity, PhotoCropActivity.class);
                    intent.putExtra("PARAM_CROP_ITEM", photoCropItem);
                    // The validator is passed as a Class object, which the Intent stores as a
                    // Serializable extra.
                    intent.putExtra("PARAM_VALIDATOR", CropMarginAlertChecker.class);
                    intent.putExtra("PARAM_IGNORE_MASK", false);
                    // The crop result arrives through whatever callback cropLauncher was
                    // registered with.
                    cropLauncher.launch(intent, null);
                    OkuruApi.BindingAdapters.applyLaunchTransition(belmeLiaActivity);
                }
            } else {
                throw null;
            }
        } else {
            Void ignored = (Void) obj;
            BelmeLiaActivity belmeLiaActivity2 = (BelmeLiaActivity) this.owner;
            ActivityResultLauncher<Intent> albumLauncher = belmeLiaActivity2.candidateRefreshLauncher;
            // requiredCount is forwarded unchanged as the number of assets the album screen asks
            // for.
            int i2 = belmeLiaActivity2.requiredCount;
            EditPhotoSelectType editPhotoSelectType = EditPhotoSelectType.PhotoFrame;
            Intrinsics.checkNotNullParameter(belmeLiaActivity2, "context");
            Intent intent2 = new Intent(belmeLiaActivity2, AlbumSelectActivity.class);
            intent2.putExtra("PARAM_REQUIRED_ASSET_COUNT", i2);
            intent2.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", editPhotoSelectType);
            // The album result returns through candidateRefreshLauncher, not through cropLauncher.
            albumLauncher.launch(intent2, null);
            OkuruApi.BindingAdapters.applyLaunchTransition(belmeLiaActivity2);
        }
    }
}
