/*
 * Binding for an icon with a String label variable: of the three ImageView arguments only the
 * first is kept, as iconView, and setLabel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public String label;

    public ImageLabelBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i);
        this.iconView = imageView;
    }

    public abstract void setLabel(String str);
}
