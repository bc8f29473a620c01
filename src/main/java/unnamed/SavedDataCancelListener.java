package unnamed;

import android.content.DialogInterface;

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment;
import app.core.common.main.ui.saveddata.detail.SavedDataFragmentObserver;

/**
 * Cancel handler for a saved-data dialog; both types stop the fragment view model's task when the
 * dialog is cancelled, for example by the back button.
 */
public final class SavedDataCancelListener implements DialogInterface.OnCancelListener {

  public final int type;
  public final Object target;

  public SavedDataCancelListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    switch (type) {
      case 0: {
        SavedDataFragment fragment = ((SavedDataFragmentObserver) target).fragment;
        int requestCode = SavedDataFragment.REQUEST_CODE;
        fragment.getViewModel().cancelTask();
        break;
      }

      case 1: {
        SavedDataFragment fragment = ((SavedDataFragmentObserver) target).fragment;
        int requestCode = SavedDataFragment.REQUEST_CODE;
        fragment.getViewModel().cancelTask();
        break;
      }

      default:
        throw null;
    }
  }
}
