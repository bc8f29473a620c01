/*
 * Kotlin no-argument callback. Kind 0 emits Unit on the dismissSignal of the
 * OrderConfirmViewModel2 held in target, which notifies that LiveData's observers. Kind 1 clears
 * GlobalFlags.enabled.
 */
package unnamed;

import app.orderconfirm.OrderConfirmViewModel2;
import app.state.GlobalFlags;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderConfirmAction extends Lambda<Unit> implements Function0<Unit> {

  public final int kind;
  public final Object target;

  public OrderConfirmAction(int kind, Object target) {
    super(0);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        MutableLiveData<Unit> dismissSignal = ((OrderConfirmViewModel2) target).dismissSignal;
        Unit unit = Unit.INSTANCE;
        dismissSignal.setValue(unit);
        // Kind 0 returns the same Unit it emitted and skips the shared return below.
        return unit;

      case 1:
        GlobalFlags.enabled = false;
        break;

      default:
        throw null;
    }
    return Unit.INSTANCE;
  }
}
