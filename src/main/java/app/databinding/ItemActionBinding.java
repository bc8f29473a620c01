/*
 * Binding for a photo select item with an icon and a close button, plus a ToolbarListener and a
 * menu index as variables. The getters read the public fields directly, and inflate builds an
 * unattached photo_select_item_view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.toolbar.listener.ToolbarListener;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ImageView iconView;
    public ToolbarListener actionState;
    public int menuIndex;

    public ItemActionBinding(Object obj, View view, int i, ImageView imageView, ImageButton imageButton) {
        super(obj, view, i);
        this.iconView = imageView;
        this.closeButton = imageButton;
    }

    public abstract void setActionState(ToolbarListener toolbarListener);

    public abstract void setMenuIndex(int i);

    public ToolbarListener getActionState() {
        // Returns the field as is, so it stays null until assigned, and getMenuIndex likewise
        // gives 0 until then.
        return actionState;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    /** The photo (iconView). */
    public ImageView getImageView() {
        return iconView;
    }

    /** Inflates photo_select_item_view, unattached, and binds it. */
    public static ItemActionBinding inflate(android.view.LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the caller must add the returned
        // root view to a parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.photo_select_item_view, null, false);
    }
}
