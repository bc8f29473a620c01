/*
 * A no-argument Kotlin function that returns Unit for ids 0 and 1 and does nothing else; any other
 * id throws NullPointerException when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
   public final int id;
   public static final UnitLambda ONE_INSTANCE;
   public static final UnitLambda ZERO_INSTANCE;

   static {
      // The two shared instances are created once at class load, so callers can reuse them instead
      // of constructing new ones.
      UnitLambda zero = new UnitLambda(0);
      ZERO_INSTANCE = zero;
      UnitLambda one = new UnitLambda(1);
      ONE_INSTANCE = one;
   }

   public UnitLambda(int id) {
      super(0);
      this.id = id;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      if (id != 0) {
         if (id != 1) {
            throw null;
         } else {
            return Unit.INSTANCE;
         }
      } else {
         return Unit.INSTANCE;
      }
   }
}
