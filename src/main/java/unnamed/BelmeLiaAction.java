/*
 * Supplies no-argument callbacks for BelmeLiaActivity that guard leaving and submitting a photo
 * frame. Kind 1 first checks the gift for empty asset slots and shows one alert if any exist;
 * otherwise it queues three conditional alerts in an AlertDialogHelper and registers
 * PhotoFrameSubmitAction as its OK action. Kind 0 builds a two-button dialog whose buttons both
 * delegate to BelmeLiaClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity;

import app.media.util.AlertDialogHelper;
import app.photoframe.edit.DuplicateAssetCheck;
import app.photoframe.edit.InsufficientResolutionCheck;
import app.photoframe.edit.NoCroppedPhotoCheck;
import app.photoframe.edit.PhotoFrameSubmitAction;
import app.state.GlobalFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions for BelmeLiaActivity, chosen by kind: 0 asks for confirmation before going back to
 * home, and 1 validates the current frame before submitting. Any other kind throws a
 * NullPointerException.
 */
public final class BelmeLiaAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Chooses the branch in invoke; set once in the constructor.
     */
    public final int kind;
    /**
     * Cast to BelmeLiaActivity in both branches, so another type fails with ClassCastException on
     * the first call.
     */
    public final Object activity;

    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            BelmeLiaActivity belmeLiaActivity = (BelmeLiaActivity) this.activity;
            int i = BelmeLiaActivity.DEFAULT_INDEX;
            // The empty-slot check comes first and short-circuits: while any slot for the current
            // product type lacks an asset, none of the crop, duplicate or resolution alerts are
            // queued and submission is not reached.
            if (belmeLiaActivity.getViewModel().getGift().hasEmptyAssetInFrame(belmeLiaActivity.getViewModel().getProductType())) {
                // Clears the static GlobalFlags.enabled flag before alerting; the crop observers
                // in this package launch only while that flag is false.
                GlobalFlags.enabled = false;
                belmeLiaActivity.showAlert(null, belmeLiaActivity.getString(R.string.calendar_edit_empty_asset_alert_title), null);
            } else {
                // Each AlertItem pairs a message with a condition object built from the activity;
                // the order they are added below is the order they sit in items.
                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(belmeLiaActivity);
                // Only this first item sets its own yes and no button texts; the duplicate and
                // resolution items leave cancelText and okText unset.
                AlertDialogHelper.AlertItem alertItem = new AlertDialogHelper.AlertItem();
                alertItem.message = belmeLiaActivity.getString(R.string.photo_cropping_alert_message);
                alertItem.cancelText = belmeLiaActivity.getString(R.string.localizable_alert_no_button);
                alertItem.okText = belmeLiaActivity.getString(R.string.localizable_alert_yes_button);
                alertItem.condition = new NoCroppedPhotoCheck(belmeLiaActivity);
                AlertDialogHelper.AlertItem alertItem2 = new AlertDialogHelper.AlertItem();
                alertItem2.message = belmeLiaActivity.getString(R.string.calendar_edit_duplicate_asset_alert_title);
                alertItem2.condition = new DuplicateAssetCheck(belmeLiaActivity);
                AlertDialogHelper.AlertItem alertItem3 = new AlertDialogHelper.AlertItem();
                alertItem3.message = belmeLiaActivity.getString(R.string.calendar_edit_insufficient_resolution_alert_title);
                alertItem3.condition = new InsufficientResolutionCheck(belmeLiaActivity);
                alertDialogHelper.items.add(alertItem);
                alertDialogHelper.items.add(alertItem2);
                alertDialogHelper.items.add(alertItem3);
                // Submission is deferred: PhotoFrameSubmitAction is handed to the helper as its OK
                // action instead of being run here.
                alertDialogHelper.setOkAction(new PhotoFrameSubmitAction(belmeLiaActivity));
                alertDialogHelper.showDialogs();
            }
            return Unit.INSTANCE;
        }
        BelmeLiaActivity belmeLiaActivity2 = (BelmeLiaActivity) this.activity;
        int i2 = BelmeLiaActivity.DEFAULT_INDEX;
        // Throws before a dialog builder is created if the activity reference is null.
        Objects.requireNonNull(belmeLiaActivity2);
        AlertDialog.Builder builder = new AlertDialog.Builder(belmeLiaActivity2);
        builder.setMessage(R.string.photo_frame_edit_go_back_to_home_alert_title);
        // Cancel and OK both use BelmeLiaClickListener and are told apart by kind 0 and 1.
        builder.setNegativeButton(R.string.localizable_alert_cancel_button, new BelmeLiaClickListener(0, belmeLiaActivity2));
        builder.setPositiveButton(R.string.localizable_alert_ok_button, new BelmeLiaClickListener(1, belmeLiaActivity2));
        // Returns as soon as the dialog is shown; the user's choice is handled later by the click
        // listeners.
        builder.create().show();
        return Unit.INSTANCE;
    }

    public BelmeLiaAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.activity = obj;
    }
}
