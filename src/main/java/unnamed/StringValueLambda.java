/*
 * Supplies Koin definition parameters as a no-argument function. For id 0 or 1 it wraps the target
 * string with parametersOf. Any other id throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

public final class StringValueLambda extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
   public final int id;
   /**
    * Cast to String on every call, so it must be a String or null.
    */
   public final Object target;

   public StringValueLambda(int id, Object target) {
      super(0);
      this.id = id;
      this.target = target;
   }

   @Override
   public final DefinitionParameters invoke() {
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            return DefinitionParametersKt.parametersOf((String)this.target);
         } else {
            throw null;
         }
      } else {
         return DefinitionParametersKt.parametersOf((String)this.target);
      }
   }
}
