package unnamed;

import android.content.DialogInterface;

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment;
import app.saveddata.detail.VariantSelectObserver;

/**
 * Cancel handler for a saved-data dialog; both types clear the fragment view model's selection when
 * the dialog is cancelled, for example by the back button.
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
        SavedDataFragment fragment = ((VariantSelectObserver<?>) target).getFragment();
        fragment.getViewModel().clearSelection();
        break;
      }

      case 1: {
        SavedDataFragment fragment = ((VariantSelectObserver<?>) target).getFragment();
        fragment.getViewModel().clearSelection();
        break;
      }

      default:
        throw null;
    }
  }
}
