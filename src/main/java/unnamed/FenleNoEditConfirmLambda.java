/*
 * Both paths return Kotlin Unit after showing a dialog and leave the next step to listeners or the
 * helper. The proceed path stops at an empty-frame alert. Otherwise it queues four conditional
 * alerts in an AlertDialogHelper, ending with a frame-fit margin check, sets ProceedAction as the
 * helper's OK action, and shows them through showDialog2. The go-home path wires
 * FenleNoEditDialogListener kinds 0 and 1 to the cancel and OK buttons.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import app.media.util.AlertDialogHelper;
import app.fenleno.edit.DuplicateAssetCondition;
import app.fenleno.edit.FrameFitCondition;
import app.fenleno.edit.InsufficientResolutionCondition;
import app.fenleno.edit.NoCroppedPhotoCondition;
import app.fenleno.edit.ProceedAction;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of two actions on a FenleNoEditActivity. Kind 0 asks whether to go back to home,
 * and kind 1 checks the canvas before proceeding. Any other kind throws a NullPointerException.
 */
public final class FenleNoEditConfirmLambda extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both kinds cast this to FenleNoEditActivity.
     */
    public final Object target;

    public FenleNoEditConfirmLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                FenleNoEditActivity fenleNoEditActivity = (FenleNoEditActivity) this.target;
                // An empty frame ends the check here with a single alert, and none of the four
                // conditional items is built.
                if (fenleNoEditActivity.getViewModel().getFenleNoGift().hasEmptyAssetInFrame()) {
                    // The shared flag is cleared only on this blocking path.
                    GlobalFlags.enabled = false;
                    fenleNoEditActivity.showAlert(null, fenleNoEditActivity.getString(R.string.calendar_edit_empty_asset_alert_title), null);
                } else {
                    AlertDialogHelper alertDialogHelper = new AlertDialogHelper(fenleNoEditActivity);
                    // The cropping item is the only one here with its own no/yes button labels.
                    AlertDialogHelper.AlertItem croppingItem = new AlertDialogHelper.AlertItem();
                    croppingItem.setMessage(fenleNoEditActivity.getString(R.string.photo_cropping_alert_message));
                    croppingItem.setCancelText(fenleNoEditActivity.getString(R.string.localizable_alert_no_button));
                    croppingItem.setOkText(fenleNoEditActivity.getString(R.string.localizable_alert_yes_button));
                    croppingItem.setCondition(new NoCroppedPhotoCondition(fenleNoEditActivity));
                    AlertDialogHelper.AlertItem duplicateItem = new AlertDialogHelper.AlertItem();
                    duplicateItem.setMessage(fenleNoEditActivity.getString(R.string.calendar_edit_duplicate_asset_alert_title));
                    duplicateItem.setCondition(new DuplicateAssetCondition(fenleNoEditActivity));
                    AlertDialogHelper.AlertItem resolutionItem = new AlertDialogHelper.AlertItem();
                    resolutionItem.setMessage(fenleNoEditActivity.getString(R.string.calendar_edit_insufficient_resolution_alert_title));
                    resolutionItem.setCondition(new InsufficientResolutionCondition(fenleNoEditActivity));
                    // The margin item is the only one with a title. Its OK label is the canvas
                    // complete-button text, and its condition is a FrameFitCondition.
                    AlertDialogHelper.AlertItem marginItem = new AlertDialogHelper.AlertItem();
                    marginItem.setTitle(fenleNoEditActivity.getString(R.string.photo_canvas_edit_has_margin_asset_alert_title));
                    marginItem.setMessage(fenleNoEditActivity.getString(R.string.photo_canvas_edit_has_margin_asset_alert_message));
                    marginItem.setOkText(fenleNoEditActivity.getString(R.string.photo_canvas_complete_button));
                    marginItem.setCondition(new FrameFitCondition(fenleNoEditActivity));
                    // Items are added as cropping, duplicate, resolution, margin, so the margin
                    // item is last in the helper's list.
                    alertDialogHelper.getItems().add(croppingItem);
                    alertDialogHelper.getItems().add(duplicateItem);
                    alertDialogHelper.getItems().add(resolutionItem);
                    alertDialogHelper.getItems().add(marginItem);
                    // ProceedAction is set before showDialog2, so it is in place once the helper
                    // starts.
                    alertDialogHelper.setOkAction(new ProceedAction(fenleNoEditActivity));
                    alertDialogHelper.showDialog2();
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        FenleNoEditActivity fenleNoEditActivity2 = (FenleNoEditActivity) this.target;
        Objects.requireNonNull(fenleNoEditActivity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(fenleNoEditActivity2);
        builder.setMessage(R.string.calendar_edit_go_back_to_home_alert_title);
        // Cancel gets listener kind 0 and OK gets kind 1. No cancel listener is set, so a
        // back-press dismissal runs neither listener.
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, new FenleNoEditDialogListener(0, fenleNoEditActivity2));
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new FenleNoEditDialogListener(1, fenleNoEditActivity2));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
