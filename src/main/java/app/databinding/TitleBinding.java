package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A single TextView plus a title string that stays null until setTitle runs.
 */
public abstract class TitleBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public String title;

    // accessors
    public abstract void setTitle(@Nullable String Title);

    public TitleBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /** Inflates photo_select_section_view, unattached, and binds it. */
    @NonNull
    public static TitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.photo_select_section_view, null, false);
    }
}
