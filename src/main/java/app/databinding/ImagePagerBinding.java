/*
 * Abstract binding for an image viewer with a back button and a ViewPager, plus an
 * ImagePagerSource item slot that the concrete setItem fills and getItem returns. The static
 * inflate builds the binding from the fragment_image_viewer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.calendarpreview.base.ImagePagerSource;

public abstract class ImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ViewPager pager;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until setItem runs.
     */
    @Nullable
    public ImagePagerSource mItem;

    public ImagePagerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageButton backButton, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pager = pager;
    }

    public abstract void setItem(@Nullable ImagePagerSource item);

    @Nullable
    public ImagePagerSource getItem() {
        return mItem;
    }

    /** Inflates fragment_image_viewer into the container (attached when attachToParent) and binds it. */
    @NonNull
    public static ImagePagerBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup container, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the layout's binding comes back typed as
        // ImagePagerBinding; with attachToParent false the view is not added to container.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
            jp.co.pridavia.okuru.R.layout.fragment_image_viewer, container, attachToParent);
    }
}
