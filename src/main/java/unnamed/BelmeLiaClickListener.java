/*
 * Dialog button handler whose action depends on type. Type 0 clears the shared GlobalFlags.enabled
 * flag so that guarded actions can run again. Type 1 finishes the BelmeLiaActivity held in target.
 */
package unnamed;

import android.content.DialogInterface;

import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity;
import app.state.GlobalFlags;

public final class BelmeLiaClickListener implements DialogInterface.OnClickListener {

  public final int type;
  public final Object target;

  public BelmeLiaClickListener(int type, Object target) {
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
        ((BelmeLiaActivity) target).finish();
        break;
      default:
        // Any other type throws a NullPointerException, because that is what throw null does.
        throw null;
    }
  }
}
