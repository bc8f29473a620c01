/*
 * Fixes the two views at construction and keeps four variables: a size, a preview size, a draw
 * listener and a page of frames. A subclass stores them through its abstract setters, and each
 * getter returns the stored value, or null before it is set.
 */
package app.databinding;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameDrawListener;
import jp.co.pridavia.okuru.data.db.Frame;
import jp.co.pridavia.okuru.data.db.Page;

/**
 * Base binding of a framed page: the base image and the layout that holds the frames drawn over it.
 */
public abstract class PhotoFrameListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView baseImageView;
    @NonNull
    public final FrameLayout photoFrameLayout;
    /**
     * size and previewSize are separate Size values; each stays null until its own setter runs, so
     * any reader must handle null.
     */
    @Nullable
    protected Size size;
    /**
     * Typed as FrameDrawListener even though it is named viewModel, so any implementation of that
     * interface can be bound here.
     */
    @Nullable
    protected FrameDrawListener viewModel;
    /**
     * The page is typed by Frame, so only pages of frames can be bound to this layout.
     */
    @Nullable
    protected Page<Frame> page;
    @Nullable
    protected Size previewSize;

    public PhotoFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView baseImageView, FrameLayout photoFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseImageView = baseImageView;
        this.photoFrameLayout = photoFrameLayout;
    }

    public abstract void setSize(@Nullable Size size);

    public abstract void setViewModel(@Nullable FrameDrawListener viewModel);

    public abstract void setPage(@Nullable Page<Frame> page);

    public abstract void setPreviewSize(@Nullable Size previewSize);

    @Nullable
    public Page<Frame> getPage() {
        return page;
    }

    @Nullable
    public Size getSize() {
        return size;
    }

    @Nullable
    public FrameDrawListener getViewModel() {
        return viewModel;
    }

    @Nullable
    public Size getPreviewSize() {
        return previewSize;
    }
}
