/*
 * Abstract binding for a layout with one image view; it holds no fields or variables beyond its
 * ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public ImageOnlyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
