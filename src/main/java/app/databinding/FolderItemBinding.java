/*
 * Binding for one album select child item: a name text, the layout around it, a picture count text
 * and a thumbnail, plus the FolderItem variable. inflate creates it from
 * adapter_album_select_child_item, and setFolderItem is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.FolderItem;

public abstract class FolderItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final LinearLayout albumItemLayout;
    public final TextView pictureCounts;
    public final ImageView albumSelectThumbnail;
    protected FolderItem mFolderItem;

    public FolderItemBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2, ImageView imageView, ImageView imageView2, View view2, View view3, View view4, FrameLayout frameLayout) {
        super(obj, view, i);
        this.nameText = textView;
        this.albumItemLayout = linearLayout;
        this.pictureCounts = textView2;
        // The thumbnail is the second ImageView argument, not the first, and the remaining view
        // arguments are not stored.
        this.albumSelectThumbnail = imageView2;
    }

    public FolderItem getFolderItem() {
        // Returns the field as it stands, which is null until something assigns it.
        return mFolderItem;
    }

    public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast, so the layout must produce a FolderItemBinding, or the cast throws
        // ClassCastException.
        return (FolderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_album_select_child_item, root, attachToRoot, null);
    }

    public abstract void setFolderItem(FolderItem fi);
}
