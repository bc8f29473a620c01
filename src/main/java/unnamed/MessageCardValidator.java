/*
 * Kind 0 finishes the MessageCardInputActivity target; kind 1 checks the message held in that
 * activity's view model before letting it finish. The message is split on newlines and compared
 * with the view model's limits on line count and on characters per line. A failure posts a string
 * resource id to the error LiveData; success posts null to the finish event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputActivity;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MessageCardValidator extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        MessageCardInputViewModel viewModel;
        switch (this.kind) {
            case 0:
                ((MessageCardInputActivity) this.target).finish();
                return Unit.INSTANCE;
            case 1:
                MessageCardInputActivity messageCardInputActivity = (MessageCardInputActivity) this.target;
                viewModel = messageCardInputActivity.getViewModel();
                String value = viewModel.getMessage().getValue();
                Objects.requireNonNull(value);
                // split keeps empty pieces, so "a\n\nb" gives three lines and a trailing newline
                // adds one more empty line.
                List split = StringsKt.split(value, new String[]{"\n"}, false, 0);
                Integer num = null;
                if (split.size() > viewModel.getValidationData().getMaxNumberOfLine()) {
                    num = Integer.valueOf(R.string.message_card_edit_show_number_of_lines_alert_title);
                }
                ArrayList arrayList = new ArrayList();
                for (Object next : split) {
                    if (((String) next).length() > viewModel.getValidationData().getMaxNumberOfTextPerLine()) {
                        arrayList.add(next);
                    }
                }
                // This is checked after the line-count test, so when both limits are exceeded the
                // per-line message wins; for example, with limits of 3 lines and 10 characters,
                // four lines with one of 12 characters report the per-line message.
                if (!arrayList.isEmpty()) {
                    num = Integer.valueOf(R.string.message_card_edit_show_number_of_text_per_line_alert_title);
                }
                if (num != null) {
                    viewModel.getErrorLiveData().setValue(Integer.valueOf(num.intValue()));
                } else {
                    viewModel.getFinishEvent().setValue(null);
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public MessageCardValidator(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
