/*
 * Observer of data-free Unit events for IxriTraPageEditActivity, so kind alone picks the reaction.
 * The four reactions are opening the message card editor, launching the condition screen, tracking
 * and then starting an order, and asking the view model to check conditions.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import app.lifecycle.OrderEventTrackerKt;
import app.core.common.main.util.android.view.ActivityUtils;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity;

public final class IxriTraPageObserver implements Observer<Unit> {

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
        ((IxriTraPageEditActivity) target).getConditionLauncher().launch(Boolean.FALSE, null);
        break;

      // The order has started: it is tracked, then the order screens take over.
      case 2:
        OrderEventTrackerKt.trackStartOrder(((IxriTraPageEditActivity) target).getProductType());
        ((IxriTraPageEditActivity) target).openFenneTro();
        break;

      case 3:
        ((IxriTraPageEditActivity) target).getViewModel().checkConditionRequest.setValue(Unit.INSTANCE);
        break;

      default:
        throw null;
    }
  }
}
