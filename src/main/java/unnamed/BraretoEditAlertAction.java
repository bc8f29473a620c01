/*
 * Builds the dialogs shown from the wall decor edit screen when the user tries to leave or to
 * finish. Variant 0 shows a plain AlertDialog whose cancel and OK buttons are
 * BraretoEditDialogClickListener variants 0 and 1 on the same activity. Variant 1 first blocks
 * submission when a frame has no asset. Otherwise it hands AlertDialogHelper a chain of
 * conditional warnings that ends in BraretoSubmitAction. invoke returns Unit.INSTANCE in both
 * cases to satisfy Function0.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import app.state.GlobalFlags;
import app.brareto.edit.CroppedPhotoCondition;
import app.brareto.edit.DuplicateAssetCondition;
import app.brareto.edit.ResolutionCondition;
import app.brareto.edit.ShapeCoverageCondition;
import app.brareto.edit.BraretoSubmitAction;
import app.media.util.AlertDialogHelper;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 asks for confirmation before going back to home, and variant 1 checks the wall decor
 * before submitting. target must be a BraretoEditActivity; other variants throw a
 * NullPointerException.
 */
public final class BraretoEditAlertAction extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
     */
    public BraretoEditAlertAction(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            BraretoEditActivity braretoEditActivity = (BraretoEditActivity) this.target;
            // requireNonNull makes a null target fail with a NullPointerException before the
            // builder is created.
            Objects.requireNonNull(braretoEditActivity);
            AlertDialog.Builder builder = new AlertDialog.Builder(braretoEditActivity);
            builder.setMessage(R.string.calendar_edit_go_back_to_home_alert_title);
            builder.setNegativeButton(R.string.localizable_alert_cancel_button, new BraretoEditDialogClickListener(0, braretoEditActivity));
            builder.setPositiveButton(R.string.localizable_alert_ok_button, new BraretoEditDialogClickListener(1, braretoEditActivity));
            // create().show() displays the dialog at once, and invoke returns without waiting for
            // a button press.
            builder.create().show();
            return Unit.INSTANCE;
        } else if (i == 1) {
            BraretoEditActivity braretoEditActivity2 = (BraretoEditActivity) this.target;
            // The empty-asset check uses the view model's current product type. When it finds a
            // frame without an asset, the flag is cleared, a message dialog is shown, and no
            // warning items or submit action are set up.
            if (braretoEditActivity2.getViewModel().getGift().hasEmptyAssetInFrame(braretoEditActivity2.getViewModel().getProductType())) {
                GlobalFlags.enabled = false;
                braretoEditActivity2.showMessageDialog(null, braretoEditActivity2.getString(R.string.calendar_edit_empty_asset_alert_title), null);
            } else {
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(braretoEditActivity2);
                AlertDialogHelper.AlertItem alertItem = new AlertDialogHelper.AlertItem();
                alertItem.message = braretoEditActivity2.getString(R.string.photo_cropping_alert_message);
                alertItem.cancelText = braretoEditActivity2.getString(R.string.localizable_alert_no_button);
                alertItem.okText = braretoEditActivity2.getString(R.string.localizable_alert_yes_button);
                // Each AlertItem pairs its text with a condition object built on the same
                // activity. The second and third items assign only a message, leaving their title
                // and button text fields unassigned, while the fourth also sets a title and an OK
                // text.
                alertItem.condition = new CroppedPhotoCondition(braretoEditActivity2);
                AlertDialogHelper.AlertItem alertItem2 = new AlertDialogHelper.AlertItem();
                alertItem2.message = braretoEditActivity2.getString(R.string.calendar_edit_duplicate_asset_alert_title);
                alertItem2.condition = new DuplicateAssetCondition(braretoEditActivity2);
                AlertDialogHelper.AlertItem alertItem3 = new AlertDialogHelper.AlertItem();
                alertItem3.message = braretoEditActivity2.getString(R.string.calendar_edit_insufficient_resolution_alert_title);
                alertItem3.condition = new ResolutionCondition(braretoEditActivity2);
                AlertDialogHelper.AlertItem alertItem4 = new AlertDialogHelper.AlertItem();
                alertItem4.title = braretoEditActivity2.getString(R.string.brareto_edit_has_margin_asset_alert_title);
                alertItem4.message = braretoEditActivity2.getString(R.string.brareto_edit_has_margin_asset_alert_message);
                alertItem4.okText = braretoEditActivity2.getString(R.string.brareto_complete_button);
                alertItem4.condition = new ShapeCoverageCondition(braretoEditActivity2);
                // Items are queued in a fixed order: cropping, duplicates, resolution, then
                // margin. BraretoSubmitAction is registered as the OK action only after all four
                // are queued.
                alertDialogHelper.items.add(alertItem);
                alertDialogHelper.items.add(alertItem2);
                alertDialogHelper.items.add(alertItem3);
                alertDialogHelper.items.add(alertItem4);
                alertDialogHelper.setOkAction(new BraretoSubmitAction(braretoEditActivity2));
                alertDialogHelper.showDialogs();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
