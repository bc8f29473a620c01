/*
 * Handles the buttons of the crop validation alert built by PhotoCropBackAction. Id 0 calls
 * saveCropResult on the crop activity despite the failed check. Id 1 only sets GlobalFlags.enabled
 * back to false.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;

import app.state.GlobalFlags;

public final class PhotoCropDialogListener implements DialogInterface.OnClickListener {
   /**
    * Any id other than 0 or 1 makes onClick throw NullPointerException.
    */
   public final int id;
   public final Object alertText;
   /**
    * Must be a PhotoCropActivity; both branches cast it.
    */
   public final Object activity;

   public PhotoCropDialogListener(int id, Object alertText, Object activity) {
      this.id = id;
      this.alertText = alertText;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // id 0 saves the crop anyway, id 1 cancels
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            PhotoCropActivity cropActivity = (PhotoCropActivity)this.activity;
            Objects.requireNonNull(cropActivity);
            GlobalFlags.enabled = false;
         } else {
            throw null;
         }
      } else {
         ((PhotoCropActivity)this.activity).saveCropResult();
      }

   }
}
