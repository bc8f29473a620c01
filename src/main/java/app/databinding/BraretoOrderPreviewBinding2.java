/*
 * Declares the abstract binding for one preview row: its three views are fixed at construction,
 * while the position, two optional flags and view model arrive only through setters a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel;

/**
 * Base binding of a page row in the order preview: its thumbnail, a badge and the top padding of the first row.
 */
public abstract class BraretoOrderPreviewBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final Space topPadding;
    protected int position;
    /**
     * Boxed and nullable, so an unset flag is null rather than false.
     */
    @Nullable
    protected Boolean flagB;
    @Nullable
    protected Boolean flagC;
    @Nullable
    protected BraretoOrderPreviewViewModel viewModel;

    /**
     * The three views arrive already resolved; the root, binding component and local field count
     * go to ViewDataBinding.
     */
    public BraretoOrderPreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView badgeView, ImageView thumbnailView, Space topPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.topPadding = topPadding;
    }

    public abstract void setPosition(int position);

    public abstract void setFlagB(@Nullable Boolean flagB);

    public abstract void setFlagC(@Nullable Boolean flagC);

    /**
     * Accepts null, so callers may pass no view model.
     */
    public abstract void setViewModel(@Nullable BraretoOrderPreviewViewModel viewModel);
}
