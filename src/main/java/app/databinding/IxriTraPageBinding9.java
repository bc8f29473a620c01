/*
 * Binds a page list item to a custom page view. setPage stores the item, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2 for the first pass. executeBindings takes and clears the
 * bits under the lock. On either bit it hands the page to the page adapter.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class IxriTraPageBinding9 extends app.databinding.IxriTraPageBinding8 {

    /**
     * Maps R.id.text to index 2, so mapBindings puts that TextView in the three-slot array even
     * though no expression binds it. The layout sits at index 0 and the page view at index 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IxriTraPageBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private IxriTraPageBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageView.setTag(null);
        // Keeps this binding on the root view under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPage(app.ixritra.pageedit.PageListItem Page) {
        this.page = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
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
        app.ixritra.pageedit.PageListItem page = this.page;
        if ((dirtyFlags & 0x3L) != 0) {
            // The page can be null here, for example on the first pass before setPage is called.
            // That null is passed on unchanged.
            OkuruApi.BindingAdapters.setPage(this.pageView, page);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
