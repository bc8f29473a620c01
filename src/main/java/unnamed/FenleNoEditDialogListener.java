/*
 * Handles a dialog button on the FenleNoEditActivity screen by the id given at construction: id 0
 * sets the shared GlobalFlags.enabled back to false and leaves the activity open, and id 1 hands
 * the activity to BindingAdapters.navigateBack.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Objects;

import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity;

import app.data.repository.OkuruApi.BindingAdapters;
import app.state.GlobalFlags;

/**
 * Dialog listener. target must be a FenleNoEditActivity.
 */
public final class FenleNoEditDialogListener implements DialogInterface.OnClickListener {
   /**
    * Any id other than 0 or 1 makes onClick throw NullPointerException.
    */
   public final int id;
   public final Object target;

   public FenleNoEditDialogListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // id 0 stays on the screen, id 1 leaves it
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            // The which argument is ignored; only the id chosen at construction decides the
            // action.
            BindingAdapters.navigateBack((FenleNoEditActivity)this.target);
         } else {
            throw null;
         }
      } else {
         FenleNoEditActivity activity = (FenleNoEditActivity)this.target;
         Objects.requireNonNull(activity);
         GlobalFlags.enabled = false;
      }

   }
}
