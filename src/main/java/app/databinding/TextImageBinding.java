/*
 * Abstract base for a binding with one ImageView and a text string that a subclass binds through
 * setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    public final ImageView image;
    public String mText;

    public TextImageBinding(Object object, View view, int i, ImageView imageView) {
        super(object, view, i);
        this.image = imageView;
    }

    public abstract void setText(String s);
}
