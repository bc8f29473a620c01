/*
 * Zero-argument actions for MessageCardEditActivity. Mode 0 finishes the activity with a
 * slide-to-the-right transition. Mode 1 validates the entered message. Empty text posts an error
 * string id to the view model. Text equal to the default message asks for confirmation in a yes/no
 * dialog. Any other text goes straight to CardEditDispatcher.dispatchCardAction.
 */
package unnamed;

import java.util.Objects;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel;

import app.messagecard.edit.CardEditDispatcher;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageCardEditAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final Object owner;

    public MessageCardEditAction2(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                MessageCardEditActivity messageCardEditActivity = (MessageCardEditActivity) this.owner;
                int i2 = MessageCardEditActivity.NO_FLAGS;
                // The payload must carry a product type; checkNotNull throws otherwise.
                ProductType productType = messageCardEditActivity.getViewModel().getPayload().getProductType();
                Intrinsics.checkNotNull(productType);
                // Built up front because both the direct path and the dialog's yes action use this
                // same instance.
                CardEditDispatcher cardEditDispatcher = new CardEditDispatcher(messageCardEditActivity, productType);
                String text = messageCardEditActivity.getViewModel().getMessageCard().getText();
                // The message text must be non-null; an unset text throws here rather than
                // counting as empty.
                Intrinsics.checkNotNull(text);
                if (text.length() == 0) {
                    messageCardEditActivity.getViewModel().getErrorLiveData().setValue(R.string.message_card_edit_not_input_message_alert_title);
                } else {
                    MessageCardEditViewModel viewModel = messageCardEditActivity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // areEqual compares with equals and treats two nulls as equal.
                    if (Intrinsics.areEqual(viewModel.getDefaultMessage(), viewModel.getMessageCard().getText())) {
                        String string = messageCardEditActivity.getString(R.string.message_card_edit_is_default_message_text_alert_title);
                        String string2 = messageCardEditActivity.getString(R.string.localizable_alert_yes_button);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.localizable_alert_yes_button)");
                        // Yes runs MessageCardEditAction mode 0 with the dispatcher; No runs mode
                        // 1 with the activity.
                        Pair yesButton = new Pair<>(string2, new MessageCardEditAction(0, cardEditDispatcher));
                        String string3 = messageCardEditActivity.getString(R.string.localizable_alert_no_button);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.localizable_alert_no_button)");
                        MessageCardEditActivity.showDialogWithDefaults(messageCardEditActivity, null, string, yesButton, new Pair<>(string3, new MessageCardEditAction(1, messageCardEditActivity)), null, 17);
                    } else {
                        cardEditDispatcher.dispatchCardAction();
                    }
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((MessageCardEditActivity) this.owner).finish();
        MessageCardEditActivity messageCardEditActivity2 = (MessageCardEditActivity) this.owner;
        Objects.requireNonNull(messageCardEditActivity2);
        messageCardEditActivity2.overridePendingTransition(R.anim.common_slide_in_left, R.anim.common_slide_out_right);
        return Unit.INSTANCE;
    }
}
