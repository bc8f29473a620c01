/*
 * Turns LiveData events on the image selection screen into user feedback, ignoring the emitted
 * value. Variants 0 and 1 each build one alert text from a title string and a message string.
 * Variant 2 closes the filter bottom sheet and clears GlobalFlags.enabled.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import app.data.repository.OkuruApi.BindingAdapters;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;
import androidx.lifecycle.Observer;

/**
 * target must be a IxriTraImagesActivity. Variants 0 and 1 alert when the theme period holds too
 * many or too few media, and variant 2 closes the filter sheet. Others throw a
 * NullPointerException.
 */
public final class IxriTraAlertObserver<T> implements Observer {
    public final int variant;
    public final Object target;

    public IxriTraAlertObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i == 0) {
            // The alert's title and message resources are joined with a newline into a single
            // string. That string is passed as the third argument of showAlert, with null for the
            // other two.
            BindingAdapters.showAlert((IxriTraImagesActivity) this.target, null, ((IxriTraImagesActivity) this.target).getString(R.string.photo_book_theme_setting_period_over_media_count_alert_title) + "\n" + ((IxriTraImagesActivity) this.target).getString(R.string.photo_book_theme_setting_period_over_media_count_alert_message), null);
        } else if (i == 1) {
            BindingAdapters.showAlert((IxriTraImagesActivity) this.target, null, ((IxriTraImagesActivity) this.target).getString(R.string.photo_book_theme_setting_period_not_enough_media_count_alert_title) + "\n" + ((IxriTraImagesActivity) this.target).getString(R.string.photo_book_theme_setting_period_not_enough_media_count_alert_message), null);
        } else if (i == 2) {
            BottomSheetDialogFragment bottomSheetDialogFragment = ((IxriTraImagesActivity) this.target).filterDialogFragment;
            // The filter sheet may never have been created, so dismiss is called only when the
            // field is non-null; the flag is cleared either way.
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            Objects.requireNonNull((IxriTraImagesActivity) this.target);
            GlobalFlags.enabled = false;
        } else {
            throw null;
        }
    }
}
