/*
 * Dialog button handler that reports which button was pressed. It writes a DialogButton value into
 * the MutableLiveData held in result, so any observer of that LiveData learns the choice.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.ui.util.DialogButton;

public final class ButtonResultListener implements DialogInterface.OnClickListener {

  public final int type;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object result;
  public final Object arg6;

  public ButtonResultListener(int type, Object arg1, Object arg2, Object arg3, Object arg4, Object result, Object arg6) {
    this.type = type;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.result = result;
    this.arg6 = arg6;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Type 0 reports NEUTRAL and type 1 reports NEGATIVE. setValue must run on the main thread,
    // and dialog click callbacks are delivered there.
    switch (type) {
      case 0:
        ((MutableLiveData) result).setValue(DialogButton.NEUTRAL);
        break;

      case 1:
        ((MutableLiveData) result).setValue(DialogButton.NEGATIVE);
        break;

      default:
        throw null;
    }
  }
}
