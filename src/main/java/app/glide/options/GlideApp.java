// Stands in for the GlideApp that Glide's annotation processor generates from OkuruGlideModule (the processor does not run in this build).
package app.glide.options;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's request managers: hands on to {@link Glide}, whose request manager
 * factory (from the app's generated module) builds {@link AppRequestManager}s.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    /**
     * @see Glide#with(View)
     */
    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        return (AppRequestManager) Glide.with(view);
    }
}
