package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;

import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel;

/**
 * Base binding of a page row in the photo frame order preview: its thumbnail, a label image and the top padding of the first row.
 */
public abstract class PhotoFrameOrderPreviewBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView labelImage;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final Space topPadding;
    protected int position;
    @Nullable
    protected Boolean flagA;
    @Nullable
    protected Boolean flagB;
    @Nullable
    protected Boolean flagC;
    @Nullable
    protected PhotoFrameOrderPreviewViewModel viewModel;

    public PhotoFrameOrderPreviewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView labelImage, ImageView thumbnailImage, Space topPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelImage = labelImage;
        this.thumbnailImage = thumbnailImage;
        this.topPadding = topPadding;
    }

    public abstract void setPosition(int position);

    public abstract void setFlagA(@Nullable Boolean flagA);

    public abstract void setFlagB(@Nullable Boolean flagB);

    public abstract void setFlagC(@Nullable Boolean flagC);

    public abstract void setViewModel(@Nullable PhotoFrameOrderPreviewViewModel viewModel);

    /**
     * Inflates photo_frame_preview_detail_layout with no parent; the cast holds for the binding
     * the mapper creates for that layout (PhotoFrameOrderPreviewBinding4).
     */
    @NonNull
    public static PhotoFrameOrderPreviewBinding3 inflate(@NonNull LayoutInflater inflater) {
        return (PhotoFrameOrderPreviewBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.photo_frame_preview_detail_layout, null, false, null);
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public PhotoFrameOrderPreviewViewModel getViewModel() {
        return viewModel;
    }

    // The layout's variables under their names: isFirst hides the divider and the spacer of the
    // first row, isTalreTix shows the title, isLast hides the spacer of the last row.

    @Nullable
    public Boolean getIsFirst() {
        return flagA;
    }

    public void setIsFirst(@Nullable Boolean isFirst) {
        setFlagA(isFirst);
    }

    @Nullable
    public Boolean getIsTalreTix() {
        return flagB;
    }

    public void setIsTalreTix(@Nullable Boolean isTalreTix) {
        setFlagB(isTalreTix);
    }

    @Nullable
    public Boolean getIsLast() {
        return flagC;
    }

    public void setIsLast(@Nullable Boolean isLast) {
        setFlagC(isLast);
    }
}
