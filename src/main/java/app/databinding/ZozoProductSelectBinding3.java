/*
 * Binding for one selectable product cell: a thumbnail, a check image and the root layout, with
 * the product item and the view model as variables. Both variable fields are public, and their
 * setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ixritra.page.PhotoSourceType;
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel;

public abstract class ZozoProductSelectBinding3 extends ViewDataBinding {
    public final ImageView checkView;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbView;
    public PhotoSourceType mProductItem;
    public ZozoProductSelectViewModel mViewModel;

    public ZozoProductSelectBinding3(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.thumbView = imageView;
        this.checkView = imageView2;
        this.rootLayout = constraintLayout;
    }

    public abstract void setProductItem(PhotoSourceType photoSourceType);

    public abstract void setViewModel(ZozoProductSelectViewModel zozoProductSelectViewModel);
}
