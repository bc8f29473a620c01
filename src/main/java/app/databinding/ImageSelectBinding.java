/*
 * Abstract base for an item binding with an icon, a thumbnail and a title, whose subclass binds an
 * ImageItem through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.images.gallery.ImageItem;

public abstract class ImageSelectBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    public final ImageView iconView;
    public final ImageView thumbView;
    public final TextView titleText;
    public ImageItem mItem;

    /**
     * The two ImageViews become iconView and thumbView in argument order.
     */
    public ImageSelectBinding(Object object, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(object, view, i);
        this.iconView = imageView;
        this.thumbView = imageView2;
        this.titleText = textView;
    }

    public abstract void setItem(ImageItem imageItem);
}
