/*
 * Holds the view pager and page indicator of a layout that binds no variables, so its binding
 * methods only track the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import jp.co.pridavia.okuru.R;

public class IxriTraViewPagerBinding extends PageIndicatorBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * invalidateAll sets bit 2 and executeBindings clears it; no expression in the layout depends
     * on it.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    private IxriTraViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (PageIndicatorView) views[2], (ViewPager) views[1]);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public IxriTraViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps 3 views: the root in slot 0, and the pager and indicator by id in slots 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the pending bits.
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }
}
