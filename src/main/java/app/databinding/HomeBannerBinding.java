/*
 * Binds a banner layout that holds a pager and a page indicator. On each full rebind it fills the
 * pager with text from EnumHelper.describeSize(1), passed through BindingAdapters.bindPager. Only
 * invalidateAll sets a dirty bit (0x2), so the pager is rebound once after construction and again
 * only after another invalidateAll. executeBindings copies and clears the flags under the lock
 * before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public class HomeBannerBinding extends HomeViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the indicator is found by id; the pager in slot 1 is located by its layout tag.
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public HomeBannerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the pager and 2 the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (PageIndicatorView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate the pager.
        this.pager.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    public void setViewModel(@NonNull HomeViewModel viewModel) {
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
        // The flags are copied and cleared under the lock, so a request that arrives while views
        // are being updated sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String pagerText = null;
        // 0x2 is the bit invalidateAll sets, and no other bit is ever set here, so this branch
        // runs on every pass that follows an invalidate.
        if((dirtyFlags & 0x2L) != 0) {

            pagerText = app.enums.EnumHelper.describeSize(1);
        }
        if((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindPager(this.pager, pagerText);
        }
    }
}
