package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a selectable layout item: a thumbnail and the frame that marks the selection.
 */
public abstract class CheckableBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameSelect;
    @NonNull
    public final ImageView imageViewThumbnail;
    @Nullable
    protected Boolean checked;

    public CheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout frameSelect, ImageView imageViewThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameSelect = frameSelect;
        this.imageViewThumbnail = imageViewThumbnail;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    /** The thumbnail, as the layout list names it. */
    public ImageView getThumbnail() {
        return imageViewThumbnail;
    }

    @Nullable
    public Boolean getChecked() {
        return checked;
    }
}
