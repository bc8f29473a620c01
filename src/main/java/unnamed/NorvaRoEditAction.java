/*
 * Supplies the back-to-home and next-step callbacks for NorvaRoEditActivity. Kind 1 first checks
 * the gift for empty asset slots and shows one alert if any exist; otherwise it queues crop,
 * duplicate and resolution alerts in an AlertDialogHelper with NextButtonAction as the OK action.
 * Kind 0 shows a confirmation dialog whose cancel and OK buttons both delegate to
 * NorvaRoEditClickListener. Unlike the BelmeLia counterpart, the empty-slot path leaves
 * GlobalFlags untouched.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity;

import app.norvaro.edit.callback.DuplicateAssetCondition;
import app.norvaro.edit.callback.InsufficientResolutionCondition;
import app.norvaro.edit.callback.NextButtonAction;
import app.norvaro.edit.callback.NoCroppedPhotoCondition;
import app.media.util.AlertDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions for NorvaRoEditActivity, chosen by kind: 0 asks for confirmation before going back to
 * home, and 1 validates the current frame before moving on. Any other kind throws a
 * NullPointerException.
 */
public final class NorvaRoEditAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch in invoke; fixed at construction.
     */
    public final int kind;
    /**
     * Cast to NorvaRoEditActivity in both branches, so another type fails with ClassCastException
     * on the first call.
     */
    public final Object activity;

    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            NorvaRoEditActivity norvaRoEditActivity = (NorvaRoEditActivity) this.activity;
            int i = NorvaRoEditActivity.DEFAULT_INDEX;
            // Runs before any other check: while the gift has an empty slot for the current
            // product type, only the empty-asset alert appears and the next step cannot be
            // reached.
            if (norvaRoEditActivity.getViewModel().getGift().hasEmptyAssetInFrame(norvaRoEditActivity.getViewModel().getProductType())) {
                norvaRoEditActivity.showAlert(null, norvaRoEditActivity.getString(R.string.calendar_edit_empty_asset_alert_title), null);
            } else {
                // Three conditional items are built, each pairing a message with a condition
                // object created from the activity, and they are stored in items in the order
                // added below.
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(norvaRoEditActivity);
                // Only this first item has its own yes and no button texts; the other two leave
                // cancelText and okText unset.
                AlertDialogHelper.AlertItem alertItem = new AlertDialogHelper.AlertItem();
                alertItem.message = norvaRoEditActivity.getString(R.string.photo_cropping_alert_message);
                alertItem.cancelText = norvaRoEditActivity.getString(R.string.localizable_alert_no_button);
                alertItem.okText = norvaRoEditActivity.getString(R.string.localizable_alert_yes_button);
                alertItem.condition = new NoCroppedPhotoCondition(norvaRoEditActivity);
                AlertDialogHelper.AlertItem alertItem2 = new AlertDialogHelper.AlertItem();
                alertItem2.message = norvaRoEditActivity.getString(R.string.calendar_edit_duplicate_asset_alert_title);
                alertItem2.condition = new DuplicateAssetCondition(norvaRoEditActivity);
                AlertDialogHelper.AlertItem alertItem3 = new AlertDialogHelper.AlertItem();
                alertItem3.message = norvaRoEditActivity.getString(R.string.calendar_edit_insufficient_resolution_alert_title);
                alertItem3.condition = new InsufficientResolutionCondition(norvaRoEditActivity);
                alertDialogHelper.items.add(alertItem);
                alertDialogHelper.items.add(alertItem2);
                alertDialogHelper.items.add(alertItem3);
                // Moving on is deferred: NextButtonAction is handed to the helper as its OK action
                // instead of being run here.
                alertDialogHelper.setOkAction(new NextButtonAction(norvaRoEditActivity));
                alertDialogHelper.showDialogs();
            }
            return Unit.INSTANCE;
        }
        NorvaRoEditActivity norvaRoEditActivity2 = (NorvaRoEditActivity) this.activity;
        int i2 = NorvaRoEditActivity.DEFAULT_INDEX;
        // Throws before the dialog builder is created if the activity reference is null.
        Objects.requireNonNull(norvaRoEditActivity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(norvaRoEditActivity2);
        // Uses the box photo edit message rather than the photo frame one used by BelmeLiaAction.
        builder.setMessage(R.string.box_photo_edit_go_back_to_home_alert_title);
        // Cancel and OK share NorvaRoEditClickListener and are told apart by kind 0 and 1.
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, new NorvaRoEditClickListener(0, norvaRoEditActivity2));
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new NorvaRoEditClickListener(1, norvaRoEditActivity2));
        // Returns once the dialog is shown; the button listeners handle the choice later.
        builder.create().show();
        return Unit.INSTANCE;
    }

    public NorvaRoEditAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.activity = obj;
    }
}
