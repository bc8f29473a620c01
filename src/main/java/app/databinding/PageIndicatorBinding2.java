/*
 * Holds a view pager and a page indicator under a ConstraintLayout and binds no variables. Both
 * views are found by id through viewIds and handed to the superclass. invalidateAll sets bit 2,
 * which executeBindings only clears, so hasPendingBindings is true from a rebind request until the
 * next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import jp.co.pridavia.okuru.R;

public class PageIndicatorBinding2 extends PageIndicatorBinding {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.pageIndicator, 2);
    }

    public PageIndicatorBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private PageIndicatorBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the indicator sits in slot 2 but is passed
        // first.
        super(dataBindingComponent, view, 0, (PageIndicatorView) bindings[2], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1, leaving one bit for the first pass to clear.
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so the pass only resets the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
