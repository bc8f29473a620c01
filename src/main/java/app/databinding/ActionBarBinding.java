/*
 * Abstract ViewDataBinding for an action-bar layout. The constructor passes the root and index to
 * ViewDataBinding and keeps only the logo image; the two buttons and the title layout it receives
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public static final int DEFAULT_INDEX = 0;

    public ActionBarBinding(Object bindingComponent, View root, int index, ImageButton closeButton, ImageButton shareButton, RelativeLayout layoutTitle, ImageView logoImage) {
        super(bindingComponent, root, index);

        this.logoImage = logoImage;
    }
}
