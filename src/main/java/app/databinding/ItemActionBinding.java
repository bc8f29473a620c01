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

    /**
     * The ImageView comes before the ImageButton, and menuIndex stays 0 until setMenuIndex runs.
     */
    public ItemActionBinding(Object obj, View view, int i, ImageView imageView, ImageButton imageButton) {
        super(obj, view, i);
        this.iconView = imageView;
        this.closeButton = imageButton;
    }

    public abstract void setActionState(ToolbarListener toolbarListener);

    public abstract void setMenuIndex(int i);
}
