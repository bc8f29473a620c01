/*
 * Abstract binding for an images filter layout with a thumbnail view, a title view, a badge view
 * and a subtitle view. A static inflate helper creates the concrete binding from the layout
 * resource, and the view model is supplied through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel;

public abstract class IxriTraImagesBinding3 extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and callers read it at run time instead of inlining it.
     */
    public static final int DEFAULT_INDEX;

    public final ImageView thumbnailView;

    public final TextView titleView;

    public final ImageView badgeView;

    public final TextView subtitleView;

    public IxriTraImagesViewModel viewModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public IxriTraImagesBinding3(Object AndroidDataBindingViewsPendingBindingsBundle, View root, int AndroidDataBindingViewsPendingBindingsBundle2, ImageView thumbnailView1, TextView titleView1, ImageView badgeView1, TextView subtitleView1) {
        super(AndroidDataBindingViewsPendingBindingsBundle, root, AndroidDataBindingViewsPendingBindingsBundle2);
        this.thumbnailView = thumbnailView1;
        this.titleView = titleView1;
        this.badgeView = badgeView1;
        this.subtitleView = subtitleView1;
    }

    public abstract void setViewModel(IxriTraImagesViewModel viewModel);

    /** The filter sheet's layout, fragment_ixritra_images_filter, inflated with its binding. */
    public static IxriTraImagesBinding3 inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the returned binding's root is
        // detached and the caller must add it to a view hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ixritra_images_filter, null, false);
    }
}
