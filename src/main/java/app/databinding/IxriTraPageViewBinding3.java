/*
 * Binds one page-list entry. setItem stores a PageListItem, sets bit 1 and requests a rebind.
 * executeBindings then hands the item to the page view through BindingAdapters.setPageListItem
 * whenever bit 1 or the initial bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.pageedit.PageListItem;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout;

public class IxriTraPageViewBinding3 extends IxriTraPageViewBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: page item, 2: initial binding
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // The card and text views have no expressions, so they are found by id into slots 2 and 3.
        // Slot 1, the page view, is found by its tag.
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    public IxriTraPageViewBinding3(@NonNull androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private IxriTraPageViewBinding3(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindings1) {
        // The 0 means no observable fields. The base receives the card, the page view and the text
        // view from slots 2, 1 and 3.
        super(bindings, root, 0, (CardView) bindings1[2], (IxriTraPageViewLayout) bindings1[1], (TextView) bindings1[3]);
        this.rootLayout = (LinearLayout) bindings1[0];
        this.rootLayout.setTag(null);
        this.pageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PageListItem pageViewModel) {
        this.item = pageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding's property are notified first; the view itself changes only
        // when the requested rebind runs.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PageListItem pageViewModel = this.item;
        // Mask 3 covers both a new item and a full rebind. A null item is passed to the adapter
        // unchanged.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setPageListItem(this.pageView, pageViewModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the first pass apply the current item, which stays null until
            // setItem is called.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
