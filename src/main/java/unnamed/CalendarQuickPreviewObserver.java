/*
 * LiveData observer bound to a CalendarQuickPreviewActivity that treats each Integer emission as a
 * trigger and ignores its value. Kind 0 adds an ImageViewerFragment for the quick-preview screen
 * into the root layout. Kind 1 branches on the product type. Calendars with a message card open
 * MessageCardEditActivity, and other products pass the activity's own view model back into
 * observeViewModel.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import app.calendarpreview.base.ViewerScreen;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewActivity;
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CalendarQuickPreviewObserver<T> implements Observer {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * Both kinds cast this to CalendarQuickPreviewActivity.
     */
    public final Object target;

    public CalendarQuickPreviewObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Integer num = (Integer) o;
                // The product type must already be set; checkNotNull throws if the view model
                // returns null.
                ProductType d = ((CalendarQuickPreviewActivity) this.target).getViewModel().getProductType();
                Intrinsics.checkNotNull(d);
                if (d.isCalendarWithMessageCard()) {
                    CalendarQuickPreviewActivity calendarQuickPreviewActivity = (CalendarQuickPreviewActivity) this.target;
                    Objects.requireNonNull(calendarQuickPreviewActivity);
                    calendarQuickPreviewActivity.startActivity(new Intent(calendarQuickPreviewActivity, MessageCardEditActivity.class));
                } else {
                    ((CalendarQuickPreviewActivity) this.target).observeViewModel(((CalendarQuickPreviewActivity) this.target).getViewModel());
                }
                return;
            }
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        Integer num = (Integer) o;
        ImageViewerFragment fragment = ImageViewerFragment.Factory.create(ViewerScreen.CalendarQuickPreview, true);
        FragmentManager fragmentManager = ((CalendarQuickPreviewActivity) this.target).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each emission adds a new fragment instance, tagged with the simple class name
        // "ImageViewerFragment".
        transaction.add(R.id.rootLayout, fragment, Reflection.getOrCreateKotlinClass(ImageViewerFragment.class).getSimpleName());
        transaction.commit();
    }
}
