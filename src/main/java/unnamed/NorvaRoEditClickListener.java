/*
 * Dialog button handler for NorvaRoEditActivity. Type 0 clears GlobalFlags.enabled, which releases
 * the guard that NorvaRoEditNavigator sets before opening the crop screen. Type 1 finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity;
import app.state.GlobalFlags;

public final class NorvaRoEditClickListener implements DialogInterface.OnClickListener {

  public final int type;
  public final Object target;

  public NorvaRoEditClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (type) {
      case 0:
        GlobalFlags.enabled = false;
        break;
      case 1:
        ((NorvaRoEditActivity) target).finish();
        break;
      default:
        throw null;
    }
  }
}
