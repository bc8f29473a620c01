/*
 * Observer of Void events for ShipmentRegisterActivity. Kind 0 shows the prefecture picker, and
 * kind 1 asks the user to confirm deleting an address.
 */
package unnamed;

import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity;
import p.a.a.a.b.shipmentregister.ConfirmClickListener;
import app.marker.empty.Prefecture;
import app.core.common.main.util.android.view.ActivityUtils;

public final class ShipmentAddressObserver implements Observer<Void> {

  public final int kind;
  public final Object activity;

  public ShipmentAddressObserver(int kind, Object activity) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Void unused) {
    switch (kind) {
      case 0: {
        ShipmentRegisterActivity activity = (ShipmentRegisterActivity) this.activity;
        // Hides the soft keyboard before the picker appears.
        ActivityUtils.hideKeyboard(activity);
        Prefecture prefecture = (Prefecture) activity.getViewModel().getPrefectureSelection().getValue();
        Integer index;
        // The selected Prefecture's ordinal is used as the picker's option index, so the picker's
        // options must follow the enum order; for example, ordinal 12 preselects option 12. With
        // no selection, the picker's position is left unchanged.
        if (prefecture != null) {
          index = prefecture.ordinal();
        } else {
          index = null;
        }
        // Preselect the current prefecture in the picker before showing it
        if (index != null) {
          activity.picker.setSelectOptions(index);
        }
        activity.picker.show();
        break;
      }

      case 1: {
        ShipmentRegisterActivity activity = (ShipmentRegisterActivity) this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.shipment_select_confirm_to_delete_address_alert_title);
        // Because the dialog is not cancelable, it closes only through a button. Cancel has no
        // listener and just dismisses the dialog, while OK hands the activity to
        // ConfirmClickListener.
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, null);
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new ConfirmClickListener(activity));
        builder.show();
        break;
      }

      default:
        throw null;
    }
  }
}
