/*
 * Abstract binding for a horizontal image list with an icon on each side. It exposes the two icons
 * and the RecyclerView. The empty flag and both click listeners are set through abstract setters
 * that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final RecyclerView listView;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean emptyFlag;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;

    public static final int DEFAULT_INDEX = 0;

    public GalleryBinding(Object bindingComponent, View root, int index, ImageView leftIcon, RecyclerView listView, ImageView rightIcon) {
        super(bindingComponent, root, index);

        this.leftIcon = leftIcon;

        this.listView = listView;

        this.rightIcon = rightIcon;

    }

    public abstract void setLeftClickListener(View.OnClickListener leftClickListener);

    public abstract void setRightClickListener(View.OnClickListener rightClickListener);

    public abstract void setEmpty(Boolean emptyFlag);

    /** The photo viewer's layout, fragment_photo_book_image_horizontal_list, inflated with its binding. */
    public static GalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate uses the default binding component and returns the binding
        // generated for that layout, typed here as GalleryBinding.
        return DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.fragment_photo_book_image_horizontal_list, parent, attachToParent);
    }
}
