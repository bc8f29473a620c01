/*
 * Each path shows a dialog and returns Kotlin Unit, leaving what follows to listeners or the
 * helper. The move-on path stops at an empty-frame alert. Otherwise it queues cropping, duplicate
 * and resolution checks in an AlertDialogHelper, with MessageCardEditLauncher as the OK action.
 * The go-home path wires QuabeNoDialogListener kinds 0 and 1 to the cancel and OK buttons. Neither
 * path changes GlobalFlags.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import app.media.util.AlertDialogHelper;
import app.quabeno.DuplicateAssetCheck;
import app.quabeno.InsufficientResolutionCheck;
import app.quabeno.MessageCardEditLauncher;
import app.quabeno.NoCroppedPhotoCheck;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of two actions on a QuabeNoActivity. Kind 0 asks whether to go back to home, and
 * kind 1 checks the card before moving on. Any other kind throws a NullPointerException when b
 * runs.
 */
public final class QuabeNoConfirmLambda extends Lambda implements Function0 {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both kinds cast this to QuabeNoActivity, so it must be one.
     */
    public final Object target;

    public QuabeNoConfirmLambda(int i, Object obj) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                QuabeNoActivity quabeNoActivity = (QuabeNoActivity) this.target;
                // The empty-frame test receives the view model's product type along with the gift.
                if (quabeNoActivity.getViewModel().getGift().hasEmptyAssetInFrame(quabeNoActivity.getViewModel().getProductType())) {
                    // Blocking path: only this alert is shown, and no helper is built.
                    quabeNoActivity.showAlert(null, quabeNoActivity.getString(R.string.calendar_edit_empty_asset_alert_title), null);
                } else {
                    AlertDialogHelper alertDialogHelper = new AlertDialogHelper(quabeNoActivity);
                    // The cropping item is the only one given its own no/yes button labels.
                    AlertDialogHelper.AlertItem croppingItem = new AlertDialogHelper.AlertItem();
                    croppingItem.message = quabeNoActivity.getString(R.string.photo_cropping_alert_message);
                    croppingItem.cancelText = quabeNoActivity.getString(R.string.localizable_alert_no_button);
                    croppingItem.okText = quabeNoActivity.getString(R.string.localizable_alert_yes_button);
                    croppingItem.condition = new NoCroppedPhotoCheck(quabeNoActivity);
                    AlertDialogHelper.AlertItem duplicateItem = new AlertDialogHelper.AlertItem();
                    duplicateItem.message = quabeNoActivity.getString(R.string.calendar_edit_duplicate_asset_alert_title);
                    duplicateItem.condition = new DuplicateAssetCheck(quabeNoActivity);
                    AlertDialogHelper.AlertItem resolutionItem = new AlertDialogHelper.AlertItem();
                    resolutionItem.message = quabeNoActivity.getString(R.string.calendar_edit_insufficient_resolution_alert_title);
                    resolutionItem.condition = new InsufficientResolutionCheck(quabeNoActivity);
                    // Items go into the helper's list in the order cropping, duplicate,
                    // resolution.
                    alertDialogHelper.items.add(croppingItem);
                    alertDialogHelper.items.add(duplicateItem);
                    alertDialogHelper.items.add(resolutionItem);
                    // The launcher is set before showDialogs, so it is in place once the helper
                    // starts.
                    alertDialogHelper.setOkAction(new MessageCardEditLauncher(quabeNoActivity));
                    alertDialogHelper.showDialogs();
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        QuabeNoActivity quabeNoActivity2 = (QuabeNoActivity) this.target;
        Objects.requireNonNull(quabeNoActivity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(quabeNoActivity2);
        builder.setMessage(R.string.calendar_edit_go_back_to_home_alert_title);
        // Cancel gets listener kind 0 and OK gets kind 1. No cancel listener is set, so a
        // back-press dismissal runs neither listener.
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, new QuabeNoDialogListener(0, quabeNoActivity2));
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new QuabeNoDialogListener(1, quabeNoActivity2));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
