/*
 * Observer of Void events that navigates away from NorvaRoEditActivity: kind 0 opens album
 * selection and kind 1 opens the photo crop screen for the current frame's photo. Both launch
 * through the activity's own ActivityResultLauncher, so results return to that activity, and both
 * call ActivityUtils.afterLaunch after launching. Kind 1 first sets the shared GlobalFlags.enabled
 * flag, so repeated events are ignored until another listener clears it.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.data.db.NorvaRo;
import jp.co.pridavia.okuru.data.db.NorvaRoAsset;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import app.photocrop.bitmap.PhotoCropItem;
import app.state.GlobalFlags;
import app.fenleno.edit.CropMarginAlertChecker;
import app.core.common.main.util.android.view.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NorvaRoEditNavigator implements Observer<Void> {

  public final int kind;
  public final Object activity;

  public NorvaRoEditNavigator(int kind, Object activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Void unused) {
    switch (kind) {
      case 0: {
        NorvaRoEditActivity activity = (NorvaRoEditActivity) this.activity;
        // The album screen receives the number of assets the activity needs and the NorvaRo
        // selection type, through the PARAM_REQUIRED_ASSET_COUNT and PARAM_EDIT_PHOTO_SELECT_TYPE
        // extras.
        ActivityResultLauncher<Intent> launcher = activity.albumSelectLauncher;
        int requiredAssetCount = activity.requiredCount;
        AlbumSelectActivity.EditPhotoSelectType selectType = AlbumSelectActivity.EditPhotoSelectType.NorvaRo;
        Intent intent = new Intent(activity, AlbumSelectActivity.class);
        intent.putExtra("PARAM_REQUIRED_ASSET_COUNT", requiredAssetCount);
        intent.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", selectType);
        launcher.launch(intent, null);
        ActivityUtils.afterLaunch(activity);
        break;
      }

      case 1: {
        // Guard against opening the crop screen twice
        if (!GlobalFlags.enabled) {
          // Set before any launch work. The dialog and action listeners clear this flag again by
          // resetting GlobalFlags.enabled to false.
          GlobalFlags.enabled = true;
          NorvaRoEditActivity activity = (NorvaRoEditActivity) this.activity;
          Object selectedFrame = activity.getViewModel().getFrameState().getValue();
          // The frame, its photo and the photo's asset id must all be present;
          // Intrinsics.checkNotNull throws a NullPointerException at the first one that is null.
          Intrinsics.checkNotNull(selectedFrame);
          NorvaRo frame = (NorvaRo) selectedFrame;
          ActivityResultLauncher<Intent> launcher = activity.cropLauncher;
          NorvaRoAsset photo = frame.getPhoto();
          Intrinsics.checkNotNull(photo);
          SelectedItem assetId = photo.getAssetId();
          Intrinsics.checkNotNull(assetId);
          // The photo's saved translation, rotation angle, scale and matrix value, together with
          // the frame's converImageUrl, are packed into the crop item passed to PhotoCropActivity.
          double translationX = photo.getTranslationX();
          double translationY = photo.getTranslationY();
          double rotationAngle = photo.getRotationAngle();
          double scale = photo.getScale();
          String converImageUrl = frame.getConverImageUrl();
          String matrixValue = photo.getMatrixValue();
          PhotoCropItem cropItem = new PhotoCropItem(assetId, translationX, translationY, rotationAngle, scale, null,
              converImageUrl, matrixValue, true);
          Intent intent = new Intent(activity, PhotoCropActivity.class);
          intent.putExtra("PARAM_CROP_ITEM", cropItem);
          // The crop screen receives the CropMarginAlertChecker class itself rather than an
          // instance, together with PARAM_IGNORE_MASK set to false.
          intent.putExtra("PARAM_VALIDATOR", CropMarginAlertChecker.class);
          intent.putExtra("PARAM_IGNORE_MASK", false);
          launcher.launch(intent, null);
          ActivityUtils.afterLaunch(activity);
        }
        break;
      }

      default:
        throw null;
    }
  }
}
