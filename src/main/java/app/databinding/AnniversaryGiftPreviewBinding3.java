package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity;

/**
 * Base binding for the gift preview. It holds one image view and the DetailData it shows, which is
 * set through setPreview.
 */
public abstract class AnniversaryGiftPreviewBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final ImageView imageView;

    /**
     * The type is nested in the preview activity, so this binding depends on that activity class.
     */
    @Bindable
    public AnniversaryGiftPreviewActivity.DetailData preview;

    public AnniversaryGiftPreviewBinding3(Object dataBindingComponent, View rootLayout, int localFieldCount,
            ImageView imageView, Space emptySpaceView) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setPreview(@Nullable AnniversaryGiftPreviewActivity.DetailData preview);
}
