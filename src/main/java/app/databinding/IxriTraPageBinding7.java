/*
 * Binds a page item. A PageListItem is drawn into the page view through BindingAdapters.bindPage,
 * and a title string is shown as the caption text. Each setter stores its value, sets its own
 * dirty bit (title 0x1, item 0x2), notifies observers and requests a rebind. invalidateAll sets
 * 0x4, and executeBindings redraws only the views whose bits are present. The frame and card views
 * come from the id table; the page view and caption are found by layout tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ixritra.pageedit.PageListItem;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageBinding7 extends IxriTraPageBinding6 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.card_view, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public IxriTraPageBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, page view 1, caption 2, frame 3, card 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private IxriTraPageBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (FrameLayout) bindings[3]
                , (IxriTraPageViewLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Clears the layout tags mapBindings used to find these two views.
        this.pageView.setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PageListItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // The fields are read after the flags are cleared, so the latest values are bound even if
        // a setter ran just before.
        String title = this.title;
        PageListItem item = this.item;

        // 0x6 means item or full invalidate. For example, setTitle alone leaves 0x1; 0x1 & 0x6 is
        // 0, so the page view is not redrawn.
        if((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindPage(this.pageView, item);
        }
        // 0x5 means title or full invalidate; a null title is passed to setText unchanged.
        if((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, title);
        }
    }
}
