package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import app.core.common.main.storage.local.EditStateStore;
import app.core.common.main.util.android.view.ActivityUtils;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;
import jp.co.pridavia.okuru.ui.photobook.pages.IxriTraPageEditActivity;

/**
 * Reacts to Unit events from the page editor; the event value is ignored and kind alone selects
 * the action.
 */
public final class IxriTraPageObserver<T> implements Observer<Unit> {

  public final int kind;
  public final Object target;

  public IxriTraPageObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Unit unit) {
    switch (kind) {
      case 0:
        ActivityUtils.startActivity((IxriTraPageEditActivity) target,
            new Intent((IxriTraPageEditActivity) target, MessageCardEditActivity.class));
        break;

      case 1:
        ((IxriTraPageEditActivity) target).launcher.launch(Boolean.FALSE, null);
        break;

      // Keep this order: the edit state is read and saved while the editor is still open, and only
      // then closed.
      case 2:
        EditStateStore.save(IxriTraPageEditActivity.getEditState((IxriTraPageEditActivity) target));
        ((IxriTraPageEditActivity) target).closeEditor();
        break;

      case 3:
        ActivityUtils.handleEvent((IxriTraPageEditActivity) target);
        break;

      default:
        throw null;
    }
  }
}
