/*
 * Binds a page edit layout, placed between two spacers in a constraint layout, to a PagePagerItem.
 * setViewModel stores the item and sets bit 1, invalidateAll sets bit 2, and executeBindings
 * passes the current item to BindingAdapters.setPageItem whenever either bit is set. Nothing is
 * observed, so changes inside the item show only when the item is set again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ixritra.pagedetail.actions.PagePagerItem;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageViewEditLayout;

public class IxriTraPageEditBinding3 extends IxriTraPageViewEditBinding {

    public static final SparseIntArray mViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        // The spacers have ids but no expressions, so they are mapped into slots 2 and 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.space1, 2);
        sparseIntArray.put(R.id.space2, 3);
    }

    public IxriTraPageEditBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, mViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private IxriTraPageEditBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observable ids; slot 1 holds the edit layout.
        super(dataBindingComponent, view, 0,
                (IxriTraPageViewEditLayout) bindings[1],
                (Space) bindings[2],
                (Space) bindings[3]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with bit
        // 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.pageEditLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(PagePagerItem pagePagerItem) {
        this.viewModel = pagePagerItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies property-change listeners with id 68 before scheduling the rebind.
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagePagerItem pagePagerItem = this.viewModel;
        // Mask 3 covers both a new item and a full refresh; a null item is passed on as it is.
        if ((j & 3) != 0) {
            BindingAdapters.setPageItem(this.pageEditLayout, pagePagerItem);
        }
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because the super call declares no observable ids.
        return false;
    }
}
