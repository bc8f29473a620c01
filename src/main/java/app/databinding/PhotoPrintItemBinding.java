/*
 * Abstract binding for one photo cell that keeps a label image, a check image and a number text
 * view, plus an IxriTraEditSelectRow.Photo item whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ixritra.edit.select.observers.IxriTraEditSelectRow;

public abstract class PhotoPrintItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public IxriTraEditSelectRow.Photo mItem;

    public final ImageView photoCheckView;

    public final ImageView photoLabelView;

    public final TextView photoNumberView;

    public PhotoPrintItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, localFieldCount);
        // The first ImageView argument becomes the label view and the second the check view.
        this.photoLabelView = imageView;
        this.photoCheckView = imageView2;
        this.photoNumberView = textView;
    }

    public abstract void setItem(IxriTraEditSelectRow.Photo photoRow);
}
