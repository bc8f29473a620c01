/*
 * Kotlin no-argument callback. Kind 0 forwards to CardEditDispatcher.dispatchCardAction, and kind
 * 1 clears GlobalFlags.enabled so that guarded actions, such as opening the crop screen, can run
 * again.
 */
package unnamed;

import app.messagecard.edit.CardEditDispatcher;
import app.state.GlobalFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageCardEditAction extends Lambda<Unit> implements Function0<Unit> {

  public final int kind;
  public final Object target;

  public MessageCardEditAction(int kind, Object target) {
    super(0);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Unit invoke() {
    switch (kind) {
      case 0:
        ((CardEditDispatcher) target).dispatchCardAction();
        break;

      case 1:
        GlobalFlags.enabled = false;
        break;

      default:
        throw null;
    }
    // Both kinds end by returning Unit.INSTANCE, the value every Function0<Unit> must produce.
    return Unit.INSTANCE;
  }
}
