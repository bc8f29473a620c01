/*
 * Abstract binding that keeps a typed reference to the close button of its layout. The overlay
 * view and the image view given to the constructor are not stored, so only the button is reachable
 * through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public ImageButtonBinding(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, ImageButton closeButton1, View overlay, ImageView wallpaperView1) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.closeButton = closeButton1;
    }
}
