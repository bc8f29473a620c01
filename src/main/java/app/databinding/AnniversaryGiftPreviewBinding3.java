/*
 * Abstract data-binding base for one preview layout that exposes a single ImageView and a bindable
 * DetailData, with setPreview left for a subclass to implement. Callers get an instance from
 * inflate, hand it data with setPreview and read it back with getPreview, which returns the
 * giftPreview field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;

public abstract class AnniversaryGiftPreviewBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final ImageView imageView;

    @Bindable
    public AnniversaryGiftPreviewActivity.DetailData giftPreview;

    public AnniversaryGiftPreviewBinding3(Object dataBindingComponent, View rootLayout, int localFieldCount,
            ImageView imageView, Space emptySpaceView) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.imageView = imageView;
    }

    /** Inflates one preview row (anniversary_gift_preview_detail_layout). */
    public static AnniversaryGiftPreviewBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The cast holds only if the binding generated for this layout extends this type.
        // Inflating with no parent and no attach leaves the caller to add the returned root view
        // to a hierarchy.
        return (AnniversaryGiftPreviewBinding3) ViewDataBinding.inflateInternal(inflater,
                jp.co.pridavia.okuru.R.layout.anniversary_gift_preview_detail_layout, null, false, null);
    }

    @Nullable
    public AnniversaryGiftPreviewActivity.DetailData getPreview() {
        return giftPreview;
    }

    public abstract void setPreview(@Nullable AnniversaryGiftPreviewActivity.DetailData preview);
}
