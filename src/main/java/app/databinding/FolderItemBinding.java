package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.media.FolderItem;

/**
 * Binding for a folder row that holds the name, count, container and thumbnail views, plus the
 * FolderItem variable.
 */
public abstract class FolderItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final LinearLayout folderContainer;
    public final TextView countText;
    public final ImageView thumbnailView;
    public FolderItem folderItem;

    /**
     * Only four views are kept. The first ImageView, the three plain Views and the FrameLayout are
     * accepted but not stored, and thumbnailView takes the second ImageView.
     */
    public FolderItemBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2, ImageView imageView, ImageView imageView2, View view2, View view3, View view4, FrameLayout frameLayout) {
        super(obj, view, i);
        this.nameText = textView;
        this.folderContainer = linearLayout;
        this.countText = textView2;
        this.thumbnailView = imageView2;
    }

    public abstract void setFolderItem(FolderItem fi);
}
