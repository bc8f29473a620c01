/*
 * Observes Boolean results on a shipment registration screen. Ids 0, 1 and 2 are handled the same
 * way. True sets the activity result to -1, which is Activity.RESULT_OK, and finishes the
 * activity. False resets GlobalFlags.enabled and keeps the screen open. Any other id throws
 * NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.Objects;

import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity;

import app.state.GlobalFlags;

import kotlin.jvm.internal.Intrinsics;

public final class ShipmentRegisterResultObserver implements Observer {
   public final int id;
   /**
    * Must be a ShipmentRegisterActivity; every branch casts it.
    */
   public final Object target;

   public ShipmentRegisterResultObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // every id closes the screen with RESULT_OK on success
      int id = this.id;
      Boolean succeeded;
      if (id != 0) {
         if (id != 1) {
            if (id == 2) {
               // The value must be a non-null Boolean; null fails the check before the if unboxes
               // it.
               succeeded = (Boolean)value;
               Intrinsics.checkNotNullExpressionValue(succeeded, "it");
               if (succeeded) {
                  ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
                  // The caller gets RESULT_OK only on success; the failure path sets no result
                  // here.
                  activity.setResult(-1);
                  activity.finish();
               } else {
                  ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
                  Objects.requireNonNull(activity);
                  // Only the failure path resets the shared flag; the success path finishes
                  // without touching it.
                  GlobalFlags.enabled = false;
               }
            } else {
               throw null;
            }
         } else {
            succeeded = (Boolean)value;
            Intrinsics.checkNotNullExpressionValue(succeeded, "it");
            if (succeeded) {
               ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
               activity.setResult(-1);
               activity.finish();
            } else {
               ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
               Objects.requireNonNull(activity);
               GlobalFlags.enabled = false;
            }
         }
      } else {
         succeeded = (Boolean)value;
         Intrinsics.checkNotNullExpressionValue(succeeded, "it");
         if (succeeded) {
            ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
            activity.setResult(-1);
            activity.finish();
         } else {
            ShipmentRegisterActivity activity = (ShipmentRegisterActivity)this.target;
            Objects.requireNonNull(activity);
            GlobalFlags.enabled = false;
         }
      }

   }
}
