package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.media.FolderItem;

/**
 * Base for a folder row. The folderItem variable is null until setItem runs.
 */
public abstract class FolderItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final FrameLayout itemContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView selectedImage;
    @NonNull
    public final Button actionButton;
    // variables
    @Nullable
    public FolderItem folderItem;

    // accessors
    public abstract void setItem(@Nullable FolderItem item);

    /**
     * Fourteen views come in and ten are kept; stub, imageButton, overlayView and buttonContainer
     * are dropped after the call. Argument order matters: with four ImageView parameters, swapping
     * two still compiles but binds the wrong view.
     */
    public FolderItemBinding2(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FrameLayout itemContainer, @NonNull TextView titleText, @NonNull LinearLayout infoLayout
        , @NonNull TextView subtitleText, @NonNull ImageView thumbnailImage, @NonNull ImageView checkImage
        , @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull ImageView selectedImage
        , @NonNull View stub, @NonNull View imageButton, @NonNull View overlayView, @NonNull FrameLayout buttonContainer
        , @NonNull Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.checkImage = checkImage;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.selectedImage = selectedImage;
        this.actionButton = actionButton;
    }
}
