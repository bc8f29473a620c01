/*
 * Abstract base for a binding around one FrameLayout container. A PhotoFrameListener, a
 * PhotoFramePage and a preview and target Size are given through subclass setters. inflate creates
 * it from view_photo_frame_layout.
 */
package app.databinding;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.frame.render.PhotoFrameListener;
import jp.co.pridavia.okuru.data.db.PhotoFramePage;

public abstract class PhotoFrameBinding3 extends ViewDataBinding {
    public final static int defaultIndex = 0;
    public final FrameLayout container;
    public PhotoFrameListener mFrame;
    public PhotoFramePage mFramePage;
    public Size mPreviewSize;
    public Size mTargetSize;

    public PhotoFrameBinding3(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

    public abstract void setPreviewSize(Size size);

    public abstract void setFrame(PhotoFrameListener photoFrameListener);

    public abstract void setFramePage(PhotoFramePage photoFramePage);

    public abstract void setTargetSize(Size size);

    /** Inflates view_photo_frame_layout (the frames of one photo frame page) and binds it. */
    public static PhotoFrameBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result type is inferred from this method's return type, so the call fails
        // with a ClassCastException if the layout's binding is not a PhotoFrameBinding3.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.view_photo_frame_layout, root, attachToRoot);
    }
}
