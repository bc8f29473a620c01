/*
 * Base binding for a content row with an icon, a title, a description and an arrow image inside a
 * LinearLayout; it only holds view references and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView arrowImage;
    public final LinearLayout container;

    /**
     * The bottomBar argument is not kept, and the layout argument becomes the container field.
     */
    public ContentItemBinding(Object component, View root, int id, ImageView iconImage, TextView titleText, View bottomBar, TextView descriptionText, ImageView arrowImage, LinearLayout layout) {
        super(component, root, id);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.arrowImage = arrowImage;
        this.container = layout;
    }
}
