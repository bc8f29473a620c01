/*
 * Binds a toolbar item made of an icon and a button. The button's on or off drawable reflects
 * whether the ToolbarListener reports the item at menuIndex as selected. Clicks on the icon and on
 * the button call back into that listener with the same index. setMenuIndex sets bit 1,
 * setActionState sets bit 2 and invalidateAll sets bit 4. Both click listeners and the button's
 * touch effect are attached only on a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.toolbar.listener.ToolbarListener;
import app.talretix.click.IndexedClickListener;
import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;

public class PhotoSelectBindingImpl extends ItemActionBinding implements IndexedClickListener.IndexedClickHandler {
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Index 1, attached to iconView; it leads to onItemRemoved.
     */
    public final View.OnClickListener iconClickListener;
    /**
     * Index 2, attached to closeButton; it leads to onItemMoved.
     */
    public final View.OnClickListener closeClickListener;

    public PhotoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: 0 root, 1 icon and 2 button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PhotoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageButton) bindings[2]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.iconClickListener = new IndexedClickListener(this, 1);
        this.closeClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so there is nothing to observe.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean selected = false;
        Drawable drawable = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int menuIndex = this.menuIndex;
        ToolbarListener toolbarListener = this.actionState;
        // Mask 7 is 1|2|4, so any variable change or a full rebind queries the listener again.
        // Example: with a null listener, selected stays false and the button shows
        // photo_select_btn_off.
        if ((7 & dirtyFlags) != 0) {
            if (toolbarListener != null) {
                // onItemSelected is called here during binding, and its return value decides the
                // drawable.
                selected = toolbarListener.onItemSelected(menuIndex);
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= selected ? 16L : 8L;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeButton.getContext(), selected ? R.drawable.photo_select_btn_on : R.drawable.photo_select_btn_off);
        }
        // Bit 4 comes only from invalidateAll, so listeners and the alpha touch effect are set
        // once rather than on each index change.
        if ((4 & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            BindingAdapters.bindTouchEffect(this.closeButton, EffectType.Alpha);
        }
        if ((dirtyFlags & 7) != 0) {
            // The drawable is replaced on every pass that matches mask 7, including after a
            // listener change alone.
            this.closeButton.setImageDrawable(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setActionState(ToolbarListener toolbarListener) {
        this.actionState = toolbarListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 falls within mask 7, so the icon state is recomputed with the new listener.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
        synchronized (this) {
            // Bit 1 also falls within mask 7, so a recycled item redraws its selection for the new
            // index.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int index, View view) {
        // The listener and the index are read when the click arrives, so a new setMenuIndex takes
        // effect even before the rebind runs. With a null listener the click is dropped.
        if (index == 1) {
            ToolbarListener toolbarListener = this.actionState;
            int menuIndex = this.menuIndex;
            boolean hasListener = true;
            if (toolbarListener == null) {
                hasListener = false;
            }
            if (hasListener) {
                toolbarListener.onItemRemoved(menuIndex);
            }
        } else if (index == 2) {
            ToolbarListener toolbarListener = this.actionState;
            int menuIndex = this.menuIndex;
            boolean hasListener = true;
            if (toolbarListener == null) {
                hasListener = false;
            }
            if (hasListener) {
                toolbarListener.onItemMoved(menuIndex);
            }
        }
    }
}
