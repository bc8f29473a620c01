/*
 * Reacts to LiveData events from a calendar edit screen by launching one of two activities for a
 * result, with the branch fixed by the id given at construction. With id 0 it opens album
 * selection with the required asset count and the CalendarEdit select type, then makes a tracking
 * call. With id 1 it packs the selected frame's photo placement into a PhotoCropItem and opens the
 * crop screen. The id 1 path shares the static GlobalFlags.enabled with the other listeners here:
 * it runs only while the flag is false and sets it to true before launching, and several of those
 * listeners set it back to false.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.Objects;

import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.Photo;
import jp.co.pridavia.okuru.data.db.SelectedItem;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;

import app.data.repository.OkuruApi.BindingAdapters;
import app.photocrop.bitmap.PhotoCropItem;
import app.state.GlobalFlags;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEditObserver implements Observer {
   /**
    * Selects the branch in onChanged; any value other than 0 or 1 makes onChanged throw
    * NullPointerException.
    */
   public final int id;
   /**
    * Must be a CalendarEditActivity; both branches cast it and fail with ClassCastException
    * otherwise.
    */
   public final Object target;

   public CalendarEditObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // id 0 opens photo selection, id 1 opens cropping of the selected frame
      int id = this.id;
      Intent intent;
      if (id != 0) {
         if (id == 1) {
            // A cast to Void succeeds only for null, so this observer expects events that carry no
            // value.
            Void event = (Void)value;
            if (!GlobalFlags.enabled) {
               CalendarEditActivity calendarActivity = (CalendarEditActivity)this.target;
               Objects.requireNonNull(calendarActivity);
               // Set before the launch, so further id 1 events do nothing until another handler
               // resets the flag to false.
               GlobalFlags.enabled = true;
               CalendarEditActivity activity = (CalendarEditActivity)this.target;
               Frame frame = (Frame)activity.getViewModel().getFrameState().getValue();
               // The frame, its photo and the photo's asset id must all be present; each check
               // throws if one is null.
               Intrinsics.checkNotNull(frame);
               Intrinsics.checkNotNullExpressionValue(frame, "viewModel.selectedFrame.value!!");
               intent = new Intent(activity, PhotoCropActivity.class);
               Intrinsics.checkNotNullParameter(frame, "frame");
               Photo photo = frame.getPhoto();
               Intrinsics.checkNotNull(photo);
               SelectedItem assetId = photo.getAssetId();
               Intrinsics.checkNotNull(assetId);
               // Copies the photo's translation, rotation, scale and matrix and the frame's mask
               // image URL into the item handed to the crop screen.
               PhotoCropItem cropItem = new PhotoCropItem(assetId, photo.getTranslationX(), photo.getTranslationY(), photo.getRotationAngle(), photo.getScale(), null, frame.getMaskImageUrl(), photo.getMatrixValue(), false);
               intent.putExtra("PARAM_CROP_ITEM", cropItem);

               // Launched through the activity's cropLauncher with null launch options.
               activity.cropLauncher.launch(intent, null);
            }
         } else {
            throw null;
         }
      } else {
         Void event = (Void)value;
         CalendarEditActivity activity = (CalendarEditActivity)this.target;
         Objects.requireNonNull(activity);
         intent = new Intent(activity, AlbumSelectActivity.class);
         intent.putExtra("PARAM_REQUIRED_ASSET_COUNT", activity.getRequiredCount());
         intent.putExtra("PARAM_EDIT_PHOTO_SELECT_TYPE", AlbumSelectActivity.EditPhotoSelectType.CalendarEdit);
         activity.pickPhotoLauncher.launch(intent, null);
         BindingAdapters.trackCalendarEditOpen(activity);
      }

   }
}
