/*
 * Abstract binding that exposes the custom photo card layout view and a view model slot filled by
 * the concrete setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

public abstract class PhotoCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PhotoCardLayoutView photoCardLayout;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until setViewModel runs.
     */
    @Nullable
    public QuabeNoViewModel mViewModel;

    public PhotoCardLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, PhotoCardLayoutView photoCardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The one view handed in is kept as photoCardLayout.
        this.photoCardLayout = photoCardLayout;
    }

    public abstract void setViewModel(@Nullable QuabeNoViewModel viewModel);
}
