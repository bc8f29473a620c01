package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin no-argument function that does nothing and returns Unit. The shared instances ZERO, ONE
 * and TWO let callers pass an empty callback without creating a new one.
 */
public final class DoNothingFunction extends Lambda<Unit> implements Function0<Unit> {

  public final int id;

  public DoNothingFunction(int id) {
    super(0);
    this.id = id;
  }

  public static final DoNothingFunction ZERO = new DoNothingFunction(0);
  public static final DoNothingFunction ONE = new DoNothingFunction(1);
  public static final DoNothingFunction TWO = new DoNothingFunction(2);

  @Override
  public final Unit invoke() {
    // Ids 0 to 2 just return Unit, and any other id throws.
    switch (id) {
      case 0:
      case 1:
      case 2:
        break;
      default:
        throw null;
    }
    return Unit.INSTANCE;
  }
}
