/*
 * Wires two arrow image views around a view pager to click listeners supplied from outside. Each
 * arrow gets its own IndexedClickListener, created once and attached on the full rebind. A click
 * calls onIndexedClick with that listener's index, which forwards the click to a listener field
 * stored by the setters. Because the fields are read at click time, replacing a listener needs no
 * view update, and the setters' dirty bits (1 and 2) are never tested in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;

public class ViewPagerBinding extends NavPagerBinding implements IndexedClickListener.IndexedClickHandler {
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewPager, 3);
    }

    public ViewPagerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private ViewPagerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the superclass's first image argument and slot 1 its second; leftArrow
        // and rightArrow are those two fields.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ViewPager) bindings[3]);
        this.leftArrow.setTag(null);
        this.rightArrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.secondClickListener = new IndexedClickListener(this, 2);
        this.firstClickListener = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit (4), so the first pass attaches both arrow listeners.
        invalidateAll();
    }

    // index 1 comes from the right arrow, index 2 from the left arrow
    @Override
    public final void onIndexedClick(int index, View view) {
        boolean z = false;
        View.OnClickListener onClickListener;
        // Any index other than 1 or 2 is ignored.
        if (index != 1) {
            if (index == 2) {
                onClickListener = super.leftClickListener;
                // A null listener is skipped, so clicks that arrive before a setter runs do
                // nothing.
                if ((onClickListener != null ? 1 : 0) == 0) {
                    z = true;
                }
                if (!z) {
                    onClickListener.onClick(view);
                }
            }
        } else {
            onClickListener = super.rightClickListener;
            // Same null check as for index 2, here applied to the field read for index 1.
            if ((onClickListener != null ? 1 : 0) == 0) {
               z = true;
            }
            if (!z) {
                onClickListener.onClick(view);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 4 is the full-rebind bit set by invalidateAll, including the call made from the
        // constructor.
        if ((flags & 4) != 0L) {
            this.leftArrow.setOnClickListener(secondClickListener);
            this.rightArrow.setOnClickListener(firstClickListener);
        }
    }

    @Override
    public void setLeftClickListener(View.OnClickListener onClickListener) {
        // Stored in the field that onIndexedClick reads for index 1, at click time.
        super.rightClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setRightClickListener(View.OnClickListener onClickListener) {
        // Stored in the field that onIndexedClick reads for index 2, at click time.
        super.leftClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
