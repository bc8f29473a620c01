/*
 * Declares the binding for a single photo frame item. It holds the frame image view and three
 * nullable variables: the frame itself, its selection rules and a frame listener. Subclasses set
 * these through the abstract setters. inflate returns the concrete binding that DataBindingUtil
 * creates for view_photo_frame_frame_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.frame.render.PhotoFrameListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame;

public abstract class PhotoFrameItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @NonNull
    public final ImageView frameImage;

    /**
     * Each variable is written by the subclass setter and may be null until set.
     */
    @Nullable
    public PhotoFrameLayoutFrame frame;

    @Nullable
    public FrameSelectionRules<PhotoFrameLayoutFrame> frameData;

    @Nullable
    public PhotoFrameListener state;

    public PhotoFrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView frameImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
    }

    public abstract void setFrame(@Nullable PhotoFrameLayoutFrame frame);

    public abstract void setFrameData(@Nullable FrameSelectionRules<PhotoFrameLayoutFrame> frameData);

    public abstract void setState(@Nullable PhotoFrameListener state);


    /** Inflates view_photo_frame_frame_layout (one frame of a photo frame page) and binds it. */
    public static PhotoFrameItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.view_photo_frame_frame_layout, root, attachToRoot);
    }
}
