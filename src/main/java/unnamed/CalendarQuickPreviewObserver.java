package unnamed;

import android.content.Intent;

import java.util.Objects;

import app.calendarpreview.base.ViewerScreen;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewActivity;
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;

/**
 * Observes an Integer on CalendarQuickPreviewActivity and uses it only as a trigger. Kind 0 opens
 * the image viewer, and kind 1 moves on from the preview. Any other kind throws a
 * NullPointerException.
 */
public final class CalendarQuickPreviewObserver<T> implements e3.o.x {
    // Selects which of the two actions this instance runs.
    public final int kind;
    public final Object target;

    public CalendarQuickPreviewObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // e3.o.x
    public final void d(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) o;
                ProductType d = ((CalendarQuickPreviewActivity) this.target).getViewModel().productTypeLiveData.d_4;
                x1.v.c.j.c(d);
                // Calendars sold with a message card go on to MessageCardEditActivity. All others
                // fall back to observeViewModel on the activity.
                if (d.isCalendarWithMessageCard()) {
                    CalendarQuickPreviewActivity calendarQuickPreviewActivity = (CalendarQuickPreviewActivity) this.target;
                    Objects.requireNonNull(calendarQuickPreviewActivity);
                    calendarQuickPreviewActivity.startActivity(new Intent(calendarQuickPreviewActivity, MessageCardEditActivity.class));
                } else {
                    ((CalendarQuickPreviewActivity) this.target).observeViewModel();
                }
                return;
            }
            throw null;
        }
        Integer num = (Integer) o;
        ImageViewerFragment fragment = ImageViewerFragment.FACTORY.newInstance(ViewerScreen.CalendarQuickPreview, true);
        e3.l.b.x fragmentManager = ((CalendarQuickPreviewActivity) this.target).getSupportFragmentManager();
        e3.l.b.a transaction = new e3.l.b.a(fragmentManager);
        // Every emission adds one more ImageViewerFragment into rootLayout. This call does not
        // replace an earlier one.
        transaction.f(R.id.rootLayout, fragment, x1.v.c.w.a(ImageViewerFragment.class).c(), 1);
        transaction.k();
    }
}
