/*
 * Zero-argument action on a CalendarEditActivity with two behaviors chosen by kind, each returning
 * Kotlin Unit after showing a dialog. Kind 0 asks for confirmation before going back to home:
 * CalendarEditDialogListener kinds 0 and 1 handle the cancel and OK buttons, and a separate
 * CancelDialogListener handles dismissal. Kind 1 validates the calendar first. An empty frame
 * stops it with one alert. Otherwise three conditional alerts are queued in an AlertDialogHelper,
 * with ProductEditAction as the helper's OK action.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import app.calendaredit.CancelDialogListener;
import app.calendaredit.CroppedPhotoCondition;
import app.calendaredit.DuplicateAssetCondition;
import app.calendaredit.InsufficientResolutionCondition;
import app.calendaredit.ProductEditAction;
import app.media.util.AlertDialogHelper;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarEditConfirmLambda extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both kinds cast this to CalendarEditActivity.
     */
    public final Object target;

    public CalendarEditConfirmLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // Function0
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CalendarEditActivity calendarEditActivity = (CalendarEditActivity) this.target;
                // An empty frame blocks all further checks. Only the empty-asset alert is shown,
                // and no helper is built.
                if (calendarEditActivity.getViewModel().getCalendar().hasEmptyAssetInFrame()) {
                    // The shared flag is cleared only on this blocking path, never when the checks
                    // run.
                    GlobalFlags.enabled = false;
                    calendarEditActivity.showAlert(null, calendarEditActivity.getString(R.string.calendar_edit_empty_asset_alert_title), null);
                } else {
                    AlertDialogHelper alertDialogHelper = new AlertDialogHelper(calendarEditActivity);
                    // The cropping check is the only item with its own no/yes button labels, both
                    // read from string resources.
                    AlertDialogHelper.AlertItem croppingItem = new AlertDialogHelper.AlertItem();
                    croppingItem.message = calendarEditActivity.getString(R.string.photo_cropping_alert_message);
                    croppingItem.cancelText = calendarEditActivity.getString(R.string.localizable_alert_no_button);
                    croppingItem.okText = calendarEditActivity.getString(R.string.localizable_alert_yes_button);
                    croppingItem.condition = new CroppedPhotoCondition(calendarEditActivity);
                    AlertDialogHelper.AlertItem duplicateItem = new AlertDialogHelper.AlertItem();
                    duplicateItem.message = calendarEditActivity.getString(R.string.calendar_edit_duplicate_asset_alert_title);
                    duplicateItem.condition = new DuplicateAssetCondition(calendarEditActivity);
                    AlertDialogHelper.AlertItem resolutionItem = new AlertDialogHelper.AlertItem();
                    resolutionItem.message = calendarEditActivity.getString(R.string.calendar_edit_insufficient_resolution_alert_title);
                    resolutionItem.condition = new InsufficientResolutionCondition(calendarEditActivity);
                    // The list order fixes the sequence handed to the helper: cropping, then
                    // duplicate, then resolution.
                    alertDialogHelper.items.add(croppingItem);
                    alertDialogHelper.items.add(duplicateItem);
                    alertDialogHelper.items.add(resolutionItem);
                    // The OK action is set before showDialogs is called, so it is in place when
                    // the helper starts showing items.
                    alertDialogHelper.setOkAction(new ProductEditAction(calendarEditActivity));
                    alertDialogHelper.showDialogs();
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        CalendarEditActivity calendarEditActivity2 = (CalendarEditActivity) this.target;
        Objects.requireNonNull(calendarEditActivity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(calendarEditActivity2);
        builder.setMessage(R.string.calendar_edit_go_back_to_home_alert_title);
        // The negative button gets CalendarEditDialogListener kind 0, and the positive button
        // below gets kind 1.
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, new CalendarEditDialogListener(0, calendarEditActivity2));
        // Dismissal by cancel, such as a back press, goes to CancelDialogListener rather than to
        // the negative-button listener.
        builder.setOnCancelListener(new CancelDialogListener(calendarEditActivity2));
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new CalendarEditDialogListener(1, calendarEditActivity2));
        builder.create().show();
        return Unit.INSTANCE;
    }
}
