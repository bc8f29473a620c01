/*
 * Declares the binding for one image viewer page. It wraps a single zoomable GestureImageView,
 * which is fixed at construction. Subclasses bind the page position through setIndex, and inflate
 * builds a binding from image_viewer_page_item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureImageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final GestureImageView image;

    public GestureImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , GestureImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Takes a primitive int, so the index can never be null.
     */
    public abstract void setIndex(int index);


    /** The zoomable page image (the layout's image view). */
    public GestureImageView getImageView() {
        return image;
    }

    /** Inflates image_viewer_page_item into the container (attached when attachToParent) and binds it. */
    public static GestureImageBindingBase inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup container, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
            jp.co.pridavia.okuru.R.layout.image_viewer_page_item, container, attachToParent);
    }
}
