/*
 * Handles the two actions of a photo crop screen as a no-argument Kotlin function: id 0 finishes
 * the activity, and id 1 saves the crop unless a validation check fails. For id 1, once the view
 * model reports its bitmaps ready, the image view's gesture state is converted to a PhotoCropItem
 * and passed to the view model's validator. A failed check shows a non-cancelable alert whose OK
 * and cancel buttons are PhotoCropDialogListener instances with ids 0 and 1, and that dialog then
 * decides about saving. When the bitmaps are not ready, no validator is set, or the item passes,
 * saveCropResult runs at once.
 */
package unnamed;

import android.app.AlertDialog;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.State;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropActivity;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropImageView;
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel;

import app.photocrop.bitmap.PhotoCropItem;
import app.photocrop.bitmap.PhotoCropValidator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoCropBackAction extends Lambda implements Function0 {
   public final int id;
   public final Object target;

   public PhotoCropBackAction(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // id 0 closes the screen, id 1 checks the crop before saving it
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            boolean proceed = true;
            PhotoCropActivity activity = (PhotoCropActivity)this.target;
            if (activity.getViewModel().isBitmapsReady()) {
               PhotoCropViewModel viewModel = activity.getViewModel();
               PhotoCropImageView imageView = (PhotoCropImageView)activity.findViewById(R.id.imageView);
               Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
               GestureController controller = imageView.getController();
               Intrinsics.checkNotNullExpressionValue(controller, "imageView.controller");
               State state = controller.getState();
               Intrinsics.checkNotNullExpressionValue(state, "imageView.controller.state");
               // Built from the controller's live gesture state, so the item reflects the image's
               // current position, zoom and rotation on screen.
               PhotoCropItem cropItem = viewModel.convertToPhotoCropItem(state);
               PhotoCropValidator validator = activity.getViewModel().validator;
               if (validator != null && !validator.isValid(activity.getViewModel(), cropItem)) {
                  PhotoCropValidator currentValidator = activity.getViewModel().validator;
                  Intrinsics.checkNotNull(currentValidator);
                  // The pair holds optional string resource ids for the alert title (first) and
                  // message (second); a null part is left off the dialog.
                  Pair alertText = currentValidator.getCropRatio();
                  AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                  Integer title = (Integer)alertText.getFirst();
                  if (title != null) {
                     builder.setTitle(title);
                  }

                  Integer message = (Integer)alertText.getSecond();
                  if (message != null) {
                     builder.setMessage(message);
                  }

                  // Non-cancelable, so the dialog closes only through one of its two buttons.
                  builder.setCancelable(false);
                  // OK runs saveCropResult anyway; cancel only resets GlobalFlags.enabled and
                  // keeps this activity open.
                  builder.setPositiveButton(R.string.localizable_alert_ok_button, new PhotoCropDialogListener(0, alertText, activity));
                  builder.setNegativeButton(R.string.localizable_alert_cancel_button, new PhotoCropDialogListener(1, alertText, activity));
                  builder.show();
                  // the dialog's buttons decide whether the crop is saved
                  proceed = false;
               }
            }

            if (proceed) {
               ((PhotoCropActivity)this.target).saveCropResult();
            }

            return Unit.INSTANCE;
         } else {
            throw null;
         }
      } else {
         ((PhotoCropActivity)this.target).finish();
         return Unit.INSTANCE;
      }
   }
}
