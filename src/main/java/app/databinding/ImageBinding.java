/*
 * Base binding for a gallery image cell, holding its ImageView and the ImageItem shown in it; a
 * concrete subclass implements setImage.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.images.gallery.ImageItem;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public ImageItem image;

    public ImageBinding(Object component, View root, int id, ImageView imageView) {
        super(component, root, id);
        this.imageView = imageView;
    }

    public abstract void setImage(ImageItem image);

    public static final int DEFAULT_STATE = 0;
}
