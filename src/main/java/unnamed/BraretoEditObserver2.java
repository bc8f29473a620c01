/*
 * Turns two signal events from BraretoEditActivity into screen launches without reading any
 * payload from the event. Kind 0 opens AlbumSelectActivity with the required asset count through
 * the activity's candidateResultLauncher; kind 1 builds a PhotoCropItem from the selected frame's
 * photo and starts PhotoCropActivity through cropResultLauncher, naming CropAlertProvider as the
 * validator. Results come back through those launchers, not through this class.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.data.db.BrareTo;
import jp.co.pridavia.okuru.data.db.BrareToAsset;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;
import app.extension.Extensions;
import app.photocrop.bitmap.PhotoCropItem;
import app.state.GlobalFlags;
import app.brareto.edit.CropAlertProvider;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the same two-event pattern for BraretoEditActivity: kind 0 opens album selection and
 * kind 1 opens the crop screen. Any other kind throws a NullPointerException.
 */
public final class BraretoEditObserver2<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged; fixed at construction.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(T t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The event value is cast to Void and never read; only its arrival matters.
                Void ignored = (Void) t;
                // GlobalFlags.enabled works as a one-shot latch here: the first event sets it and
                // opens the crop screen, and later events do nothing while it stays true, since
                // this observer never clears it.
                if (!GlobalFlags.enabled) {
                    Objects.requireNonNull((BraretoEditActivity) this.activity);
                    GlobalFlags.enabled = true;
                    BraretoEditActivity braretoEditActivity = (BraretoEditActivity) this.activity;
                    Object selectedFrame = braretoEditActivity.getViewModel().selectedFrame.getValue();
                    // The selected frame, its photo and the photo's asset id must all be non-null;
                    // any null throws a NullPointerException before the crop screen opens.
                    Intrinsics.checkNotNull(selectedFrame);
                    Intrinsics.checkNotNullExpressionValue(selectedFrame, "viewModel.selectedFrame.value!!");
                    BrareTo brareTo = (BrareTo) selectedFrame;
                    Intent intent = new Intent(braretoEditActivity, PhotoCropActivity.class);
                    Intrinsics.checkNotNullParameter(brareTo, "frame");
                    BrareToAsset photo = brareTo.getPhoto();
                    Intrinsics.checkNotNull(photo);
                    SelectedItem assetId = photo.getAssetId();
                    Intrinsics.checkNotNull(assetId);
                    // Carries the photo's stored translation, rotation, scale and matrix together
                    // with the frame's cover image URL; the sixth argument is null and the last is
                    // true.
                    intent.putExtra("PARAM_CROP_ITEM", new PhotoCropItem(assetId, photo.getTranslationX(), photo.getTranslationY(), photo.getRotationAngle(), photo.getScale(), null, brareTo.getConverImageUrl(), photo.getMatrixValue(), true));
                    // The validator is passed as a Class object, not an instance.
                    intent.putExtra("PARAM_VALIDATOR", CropAlertProvider.class);
                    braretoEditActivity.cropResultLauncher.launch(intent, null);
                    return;
                }
                return;
            }
            throw null;
        }
        Void ignored = (Void) t;
        BraretoEditActivity braretoEditActivity2 = (BraretoEditActivity) this.activity;
        Objects.requireNonNull(braretoEditActivity2);
        Intent intent2 = new Intent(braretoEditActivity2, AlbumSelectActivity.class);
        // requiredCount must hold a non-null Number; its int value becomes
        // PARAM_REQUIRED_ASSET_COUNT, and a null value throws.
        intent2.putExtra("PARAM_REQUIRED_ASSET_COUNT", ((Number) braretoEditActivity2.requiredCount.getValue()).intValue());
        intent2.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", AlbumSelectActivity.EditPhotoSelectType.Brareto);
        braretoEditActivity2.candidateResultLauncher.launch(intent2, null);
        // The open transition is applied after the launch call.
        Extensions.applyOpenTransition(braretoEditActivity2);
    }

    public BraretoEditObserver2(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
