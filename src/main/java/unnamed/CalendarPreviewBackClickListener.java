/*
 * Dialog button handler for the calendar preview screen that returns to home by one of two routes
 * chosen by the variant. The button index is ignored, and other variants throw a
 * NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity;
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel;

public final class CalendarPreviewBackClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public CalendarPreviewBackClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.variant;
        if (i2 == 0) {
            // Variant 0 calls goBackToHome directly, while variant 1 routes BackToHome through the
            // activity's handleAction.
            BindingAdapters.goBackToHome((CalendarPreviewActivity) this.target);
        } else if (i2 == 1) {
            ((CalendarPreviewActivity) this.target).handleAction(CalendarPreviewViewModel.CalendarPreviewAction.BackToHome);
        } else {
            throw null;
        }
    }
}
