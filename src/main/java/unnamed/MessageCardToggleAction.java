/*
 * One-argument Kotlin function that clears the view model's showEvent by setting it to null and
 * returns Unit; modes 0, 1 and 2 do the same. The argument is only unboxed, so a null or
 * non-Boolean argument throws.
 */
package unnamed;

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageCardToggleAction extends Lambda implements Function1 {
    public final int mode;
    public final Object viewModel;

    public MessageCardToggleAction(int i, Object obj) {
        // super(1) records the function's arity of one.
        super(1);
        this.mode = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((Boolean) obj).booleanValue();
                    ((MessageCardEditViewModel) this.viewModel).showEvent.setValue(null);
                    return Unit.INSTANCE;
                }
                // Any mode other than 0, 1 or 2 throws a NullPointerException.
                throw null;
            }
            ((Boolean) obj).booleanValue();
            ((MessageCardEditViewModel) this.viewModel).showEvent.setValue(null);
            return Unit.INSTANCE;
        }
        ((Boolean) obj).booleanValue();
        ((MessageCardEditViewModel) this.viewModel).showEvent.setValue(null);
        return Unit.INSTANCE;
    }
}
