/*
 * Declares a binding over a layout with three image views and exposes each one as a final field
 * set once in the constructor. It has no variables or setters, so callers fill the images
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;

    public ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }
}
