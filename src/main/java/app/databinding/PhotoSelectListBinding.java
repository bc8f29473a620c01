/*
 * Binds a photo selection list screen with a left icon, a right icon and a RecyclerView. Two
 * IndexedClickListener instances are attached to the icons on a full invalidate. They forward taps
 * to whichever left or right listener is stored at tap time, so setting a listener only stores it.
 * The empty flag chooses the right icon's on or off drawable, recomputed when setEmpty or
 * invalidateAll marks the binding dirty.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;

public class PhotoSelectListBinding extends GalleryBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Indexes matched in onIndexedClick: right is 1 and left is 2, and each listener below is
     * built with one of them.
     */
    private static final int REBIND_INDEX_CLICK_LEFT = 2;
    private static final int REBIND_INDEX_CLICK_RIGHT = 1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is the only view found by id; the icons in slots 1 and 2 and the root in slot 0
        // are found by layout tags.
        sViewsWithIds.put(R.id.list_view, 3);
    }

    /**
     * Bits: 0x1 left listener, 0x2 right listener, 0x4 empty, 0x8 full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    // listeners
    public final View.OnClickListener mFirstClickListener;
    public final View.OnClickListener mSecondClickListener;

    public PhotoSelectListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoSelectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[1]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mFirstClickListener goes to the right icon and mSecondClickListener to the left icon, as
        // executeBindings attaches them.
        mFirstClickListener = new IndexedClickListener(this, REBIND_INDEX_CLICK_RIGHT);
        mSecondClickListener = new IndexedClickListener(this, REBIND_INDEX_CLICK_LEFT);
        invalidateAll();
    }

    @Override
    public void setLeftClickListener(@Nullable View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so this rebind changes no view; the new
            // listener is reached on the next tap through onIndexedClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setRightClickListener(@Nullable View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized (this) {
            // As with the left listener, 0x2 triggers no view update; only the stored field
            // matters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.emptyFlag = empty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the latest value set by setEmpty is used.
        Boolean empty = this.emptyFlag;

        Drawable rightIconImg = null;
        // 0xC means empty or full invalidate. Example: setEmpty(true) sets 0x4, safeUnbox gives
        // true and the right icon shows pb_photo_selection_btn_on. setEmpty(null) gives false and
        // shows the off image.
        if((dirtyFlags & 0xCL) != 0) {

            boolean emptyFlag = ViewDataBinding.safeUnbox(empty);
            if((dirtyFlags & 0xCL) != 0) {
                if(emptyFlag) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            Context context;
            int drawableId;
            if (emptyFlag) {
                context = rightIcon.getContext();
                drawableId = R.drawable.pb_photo_selection_btn_on;
            } else {
                context = rightIcon.getContext();
                drawableId = R.drawable.pb_photo_selection_btn_off;
            }
            rightIconImg = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        }
        // The constructor's invalidateAll guarantees this runs once, so both icons have listeners
        // from the first pass.
        if((dirtyFlags & 0x8L) != 0) {
            this.leftIcon.setOnClickListener(mSecondClickListener);
            this.rightIcon.setOnClickListener(mFirstClickListener);
        }
        if((dirtyFlags & 0xCL) != 0) {
            this.rightIcon.setImageDrawable(rightIconImg);
        }
    }
    @Override
    public final void onIndexedClick(int position, @NonNull View currentView) {
        // The stored listener receives the tapped view; a null listener makes the tap a no-op.
        switch (position) {
            case REBIND_INDEX_CLICK_RIGHT: {
                // localize variables for thread safety
                View.OnClickListener rightClickListener = this.rightClickListener;
                if (rightClickListener != null) {
                    rightClickListener.onClick(currentView);
                }
                break;
            }
            case REBIND_INDEX_CLICK_LEFT: {
                // localize variables for thread safety
                View.OnClickListener leftClickListener = this.leftClickListener;
                if (leftClickListener != null) {
                    leftClickListener.onClick(currentView);
                }
                break;
            }
        }
    }
}
