/*
 * Abstract base for a row of three preview items, each a PreviewInfo given through its own setter;
 * inflate builds it from photo_canvas_preview_triple_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository3.PreviewInfo;

public abstract class PriceSelectorBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    public PreviewInfo mFirstItem;
    public PreviewInfo mSecondItem;
    public PreviewInfo mThirdItem;

    public PriceSelectorBinding(Object object, View view, int i, TextView textView, FrameLayout frameLayout, TextView textView2, FrameLayout frameLayout2, TextView textView3, FrameLayout frameLayout3) {
        super(object, view, i);
    }

    public abstract void setFirstItem(PreviewInfo previewInfo);

    public abstract void setSecondItem(PreviewInfo previewInfo);

    public abstract void setThirdItem(PreviewInfo previewInfo);

    /** Inflates the three-canvas preview row (photo_canvas_preview_triple_layout). */
    public static PriceSelectorBinding inflate(LayoutInflater inflater) {
        // Called with no parent, no attachment and no binding component, so the caller must add
        // the returned root view to a layout itself.
        return (PriceSelectorBinding) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.photo_canvas_preview_triple_layout, null, false, null);
    }
}
