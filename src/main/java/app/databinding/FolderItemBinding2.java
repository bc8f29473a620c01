/*
 * Binding for the layout adapter_album_select_parent_item. It keeps ten of its views as fields and
 * holds a FolderItem variable, which getItem returns once something has stored it. Filling the
 * views from that item is left to the subclass that implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.FolderItem;

public abstract class FolderItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final FrameLayout albumItemArrow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView albumSelectListItemArrowAnim;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView albumSelectThumbnail;
    @NonNull
    public final Button actionButton;
    // variables
    @Nullable
    public FolderItem folderItem;

    // accessors
    public abstract void setItem(@Nullable FolderItem item);

    /**
     * Returns the folderItem field as last stored, or null if nothing has been stored yet.
     */
    @Nullable
    public FolderItem getItem() {
        return folderItem;
    }

    @NonNull
    public static FolderItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null binding component means the default one is used. root supplies layout parameters,
        // and when attachToRoot is true the inflated view is also added to root.
        return (FolderItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_album_select_parent_item, root, attachToRoot, null);
    }

    /**
     * Fourteen views are passed in; stub, imageButton, overlayView and buttonContainer go into no
     * field, and the other ten are stored unchanged.
     */
    public FolderItemBinding2(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FrameLayout albumItemArrow, @NonNull TextView titleText, @NonNull LinearLayout infoLayout
        , @NonNull TextView subtitleText, @NonNull ImageView thumbnailImage, @NonNull ImageView albumSelectListItemArrowAnim
        , @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage, @NonNull ImageView albumSelectThumbnail
        , @NonNull View stub, @NonNull View imageButton, @NonNull View overlayView, @NonNull FrameLayout buttonContainer
        , @NonNull Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.albumItemArrow = albumItemArrow;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.albumSelectListItemArrowAnim = albumSelectListItemArrowAnim;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.albumSelectThumbnail = albumSelectThumbnail;
        this.actionButton = actionButton;
    }
}
