/*
 * Binding for one NorvaRo order preview cell: one ImageView exposed as both spacerView and photo,
 * and variables for the index, badge, shadow, border and view model. Each variable has a public
 * field and a protected m-prefixed field, and the setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel;

public abstract class NorvaRoOrderPreviewBinding2 extends ViewDataBinding {
    public final ImageView spacerView;
    public NorvaRoOrderPreviewViewModel viewModel;
    public int index;
    /**
     * These are boxed Booleans, so each can be null as well as true or false, and each starts as
     * null.
     */
    public Boolean hasBadge;
    public Boolean hasBorder;
    public Boolean hasShadow;
    /** The cell's photo (the same ImageView as spacerView). */
    public final ImageView photo;
    /** The bound variables, set by the subclass's setters. */
    protected int mIndex;
    protected Boolean mHasBadge;
    protected Boolean mHasShadow;
    protected Boolean mHasBorder;
    protected NorvaRoOrderPreviewViewModel mViewModel;

    public NorvaRoOrderPreviewBinding2(Object obj, View view, int i, ImageView imageView, Space space) {
        super(obj, view, i);
        this.spacerView = imageView;
        // The Space argument is not stored.
        this.photo = imageView;
    }

    public abstract void setIndex(int i);

    public abstract void setHasBadge(Boolean b);

    public abstract void setHasShadow(Boolean b);

    public abstract void setHasBorder(Boolean b);

    public abstract void setViewModel(NorvaRoOrderPreviewViewModel norvaRoOrderPreviewViewModel);
}
