/*
 * Base binding for one row of the photo canvas preview, holding its image view and the
 * DetailPreviewData to show. A static inflate builds it from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity;

public abstract class FenleNoPreviewBinding extends ViewDataBinding {
    public final ImageView previewImage;
    public FenleNoPreviewActivity.DetailPreviewData preview;

    public FenleNoPreviewBinding(Object component, View root, int id, ImageView previewImage) {
        super(component, root, id);
        this.previewImage = previewImage;
    }

    public abstract void setPreview(FenleNoPreviewActivity.DetailPreviewData preview);

    /** Inflates one preview row (photo_canvas_preview_detail_layout). */
    public static FenleNoPreviewBinding inflate(LayoutInflater inflater) {
        // Passing no parent with attachToRoot false leaves the row detached, so the caller must
        // add it to a view group itself.
        return (FenleNoPreviewBinding) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.photo_canvas_preview_detail_layout, null, false, null);
    }

    public static final int DEFAULT_STATE = 0;
}
