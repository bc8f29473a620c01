/*
 * Both variants ignore the emitted value and act only on the activity held in target: variant 0
 * drives view model state, and variant 1 starts a new activity.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.Objects;

import app.data.repository.OkuruApi.BindingAdapters;
import app.edit.EditStep;
import app.brareto.edit.PickerMode;
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * target must be a BraretoEditActivity. Variant 0 switches to photo exchange and opens the
 * calendar picker, and variant 1 opens the order preview. Others throw a NullPointerException.
 */
public final class BraretoEditObserver implements Observer {
    public final int variant;
    public final Object target;

    public BraretoEditObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i == 0) {
            BraretoEditActivity braretoEditActivity = (BraretoEditActivity) this.target;
            int i2 = BraretoEditActivity.ZERO_INDEX;
            BraretoEditViewModel viewModel = braretoEditActivity.getViewModel();
            // The page state is switched to ExchangePhoto and the save use case is run before
            // PickerMode.Calendar is posted, so the calendar event is raised only after the save
            // has been started.
            viewModel.getPageState().setValue(EditStep.ExchangePhoto);
            viewModel.getSaveWallUseCase().execute();
            viewModel.getCalendarEvent().setValue(PickerMode.Calendar);
        } else if (i == 1) {
            BraretoEditActivity braretoEditActivity2 = (BraretoEditActivity) this.target;
            int i3 = BraretoEditActivity.ZERO_INDEX;
            Objects.requireNonNull(braretoEditActivity2);
            Intrinsics.checkNotNullParameter(braretoEditActivity2, "context");
            Intent intent = new Intent(braretoEditActivity2, BraretoOrderPreviewActivity.class);
            // The PARAM_NEED_SAVE_TO_DB extra is put with a null Serializable value, so the key is
            // present in the intent but carries null.
            intent.putExtra("PARAM_NEED_SAVE_TO_DB", (Serializable) null);
            braretoEditActivity2.startActivity(intent);
            // applyForwardTransition is applied right after startActivity on the edit activity,
            // which is not finished here.
            BindingAdapters.applyForwardTransition(braretoEditActivity2);
        } else {
            throw null;
        }
    }
}
