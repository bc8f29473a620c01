/*
 * Acts as a no-argument Kotlin function for an image list screen. Id 0 resets GlobalFlags.enabled
 * to false and finishes the activity. Id 1 creates a new filter dialog, stores it in the
 * activity's filterDialogFragment field and shows it. Any other id throws NullPointerException.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesFilterDialogFragment;

import app.state.GlobalFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IxriTraImagesFilterAction extends Lambda<Unit> implements Function0<Unit> {
   public final int id;
   public final Object target;

   public IxriTraImagesFilterAction(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Unit invoke() {
      // id 0 closes the screen, id 1 shows the filter dialog
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            ((IxriTraImagesActivity)this.target).filterDialogFragment = new IxriTraImagesFilterDialogFragment();
            IxriTraImagesActivity activity = (IxriTraImagesActivity)this.target;
            DialogFragment filterDialog = activity.filterDialogFragment;
            if (filterDialog != null) {
               filterDialog.show(activity.getSupportFragmentManager(), "filter");
            }

            return Unit.INSTANCE;
         } else {
            throw null;
         }
      } else {
         // The flag is reset before finish(), so it is already false when this screen starts
         // closing.
         GlobalFlags.enabled = false;
         ((IxriTraImagesActivity)this.target).finish();
         return Unit.INSTANCE;
      }
   }
}
