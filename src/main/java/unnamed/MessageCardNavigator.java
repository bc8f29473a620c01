/*
 * Observes no-payload events from MessageCardEditActivity and starts the next screen. Mode 0 opens
 * MessageCardInputActivity for a result, seeding it with the current message text. Mode 1 picks an
 * order preview screen from the payload class and its product type. It starts that screen without
 * waiting for a result and applies the start transition. Each preview Intent carries
 * PARAM_NEED_SAVE_TO_DB set to null.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.Objects;

import app.data.repository.OkuruApi;
import app.order.payload.EditPayload;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputActivity;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity;
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCardNavigator implements Observer {
    /**
     * Selects the branch in onChanged; any other value than 0 or 1 throws a NullPointerException.
     */
    public final int mode;
    /**
     * The MessageCardEditActivity that supplies the view model, the launcher and the context for
     * each Intent.
     */
    public final Object owner;

    public MessageCardNavigator(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // The event carries no data; a non-null value would throw a ClassCastException.
                Void ignored = (Void) obj;
                MessageCardEditActivity messageCardEditActivity = (MessageCardEditActivity) this.owner;
                int i2 = MessageCardEditActivity.NO_FLAGS;
                // The payload is read once for the class test; the branches below re-read it
                // through the view model each time.
                EditPayload payload = messageCardEditActivity.getViewModel().getPayload();
                // Gift payloads test product predicates in a fixed order: photo frame, then
                // NorvaRo, then Brareto. Anything else falls back to the anniversary preview, and
                // a product matching several predicates goes to the first one that matches.
                if (payload instanceof EditPayload.GiftEditPayload) {
                    ProductType productType = ((MessageCardEditActivity) this.owner).getViewModel().getPayload().getProductType();
                    // A gift payload must carry a product type, or checkNotNull throws before any
                    // screen starts.
                    Intrinsics.checkNotNull(productType);
                    if (productType.isGiftPhotoFrameProductType()) {
                        MessageCardEditActivity messageCardEditActivity2 = (MessageCardEditActivity) this.owner;
                        Objects.requireNonNull(messageCardEditActivity2);
                        Intrinsics.checkNotNullParameter(messageCardEditActivity2, "context");
                        Intent intent = new Intent(messageCardEditActivity2, PhotoFrameOrderPreviewActivity.class);
                        // The extra is put as an explicitly null Serializable, so the key is
                        // present but holds no value.
                        intent.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
                        messageCardEditActivity2.startActivity(intent);
                        OkuruApi.BindingAdapters.applyStartTransition(messageCardEditActivity2);
                    } else {
                        ProductType productType2 = ((MessageCardEditActivity) this.owner).getViewModel().getPayload().getProductType();
                        Intrinsics.checkNotNull(productType2);
                        if (productType2.isGiftNorvaRoProductType()) {
                            MessageCardEditActivity messageCardEditActivity3 = (MessageCardEditActivity) this.owner;
                            Objects.requireNonNull(messageCardEditActivity3);
                            Intrinsics.checkNotNullParameter(messageCardEditActivity3, "context");
                            Intent intent2 = new Intent(messageCardEditActivity3, NorvaRoOrderPreviewActivity.class);
                            intent2.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
                            messageCardEditActivity3.startActivity(intent2);
                            OkuruApi.BindingAdapters.applyStartTransition(messageCardEditActivity3);
                        } else {
                            ProductType productType3 = ((MessageCardEditActivity) this.owner).getViewModel().getPayload().getProductType();
                            Intrinsics.checkNotNull(productType3);
                            if (productType3.isGiftBraretoProductType()) {
                                MessageCardEditActivity messageCardEditActivity4 = (MessageCardEditActivity) this.owner;
                                Objects.requireNonNull(messageCardEditActivity4);
                                Intrinsics.checkNotNullParameter(messageCardEditActivity4, "context");
                                Intent intent3 = new Intent(messageCardEditActivity4, BraretoOrderPreviewActivity.class);
                                intent3.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
                                messageCardEditActivity4.startActivity(intent3);
                                OkuruApi.BindingAdapters.applyStartTransition(messageCardEditActivity4);
                            } else {
                                // Fallback for gift products that match none of the three
                                // predicates above.
                                MessageCardEditActivity messageCardEditActivity5 = (MessageCardEditActivity) this.owner;
                                Objects.requireNonNull(messageCardEditActivity5);
                                Intrinsics.checkNotNullParameter(messageCardEditActivity5, "context");
                                Intent intent4 = new Intent(messageCardEditActivity5, AnniversaryGiftPreviewActivity.class);
                                intent4.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
                                messageCardEditActivity5.startActivity(intent4);
                                OkuruApi.BindingAdapters.applyStartTransition(messageCardEditActivity5);
                            }
                        }
                    }
                } else if (payload instanceof EditPayload.FenleNoEditPayload) {
                    ProductType productType4 = ((MessageCardEditActivity) this.owner).getViewModel().getPayload().getProductType();
                    Intrinsics.checkNotNull(productType4);
                    if (productType4.isGiftFenleNoMessageProductType()) {
                        MessageCardEditActivity messageCardEditActivity6 = (MessageCardEditActivity) this.owner;
                        Objects.requireNonNull(messageCardEditActivity6);
                        Intrinsics.checkNotNullParameter(messageCardEditActivity6, "context");
                        Intent intent5 = new Intent(messageCardEditActivity6, FenleNoPreviewActivity.class);
                        intent5.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
                        messageCardEditActivity6.startActivity(intent5);
                        OkuruApi.BindingAdapters.applyStartTransition(messageCardEditActivity6);
                    }
                }
            } else {
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        } else {
            Void ignored = (Void) obj;
            MessageCardEditActivity messageCardEditActivity7 = (MessageCardEditActivity) this.owner;
            Objects.requireNonNull(messageCardEditActivity7);
            Intent intent6 = new Intent(messageCardEditActivity7, MessageCardInputActivity.class);
            // The current text is passed without a null check; the edited text comes back through
            // messageLauncher's callback.
            intent6.putExtra("PARAM_MESSAGE", messageCardEditActivity7.getViewModel().getMessageCard().getText());
            // This screen is launched for a result through messageLauncher, unlike the previews,
            // which use startActivity.
            messageCardEditActivity7.getMessageLauncher().launch(intent6, null);
            // Uses the launch transition, while the preview branches use applyStartTransition.
            OkuruApi.BindingAdapters.applyLaunchTransition(messageCardEditActivity7);
        }
    }
}
