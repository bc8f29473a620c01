/*
 * Declares the binding for a gallery image item. Subclasses implement setItem for an ImageItem and
 * can use the public item field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ixritra.images.gallery.ImageItem;

public abstract class ItemBindingBase extends ViewDataBinding {
    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ImageItem item);

    public ImageItem item;


    public static final int DEFAULT_ID = 0;
}
