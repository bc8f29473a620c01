/*
 * Moves the page detail ViewPager one page back or forward each time its LiveData emits; the
 * emitted value is ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import app.ixritra.pagedetail.actions.PageDetailPagerAdapter;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * target must be a IxriTraPageDetailActivity. Variant 0 computes the previous page index and
 * variant 1 the next, each clamped before being passed to the pager. Others throw a
 * NullPointerException.
 */
public final class IxriTraPageNavigator<T> implements Observer {
    public final int variant;
    public final Object target;

    public IxriTraPageNavigator(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        Integer num;
        int i = this.variant;
        if (i == 0) {
            IxriTraPageDetailActivity ixriTraPageDetailActivity = (IxriTraPageDetailActivity) this.target;
            int i2 = IxriTraPageDetailActivity.DEFAULT_INDEX;
            ViewPager viewPager = ixriTraPageDetailActivity.getBinding().pager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
            // The previous index is the current item minus one, floored at zero. From page 0 the
            // target is -1, which is replaced by 0, so the pager stays on the first page.
            int currentItem = viewPager.getCurrentItem() - 1;
            if (currentItem >= 0) {
                num = Integer.valueOf(currentItem);
            } else {
                num = 0;
            }
            ((IxriTraPageDetailActivity) this.target).getBinding().pager.setCurrentItem(num.intValue(), true);
        } else if (i == 1) {
            IxriTraPageDetailActivity ixriTraPageDetailActivity2 = (IxriTraPageDetailActivity) this.target;
            int i3 = IxriTraPageDetailActivity.DEFAULT_INDEX;
            ViewPager viewPager2 = ixriTraPageDetailActivity2.getBinding().pager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.pager");
            // The next index is capped at the adapter's last position. With 5 pages and the
            // current item 4, the target 5 reaches the count and becomes 4, so the pager stays on
            // the last page.
            int currentItem2 = viewPager2.getCurrentItem() + 1;
            IxriTraPageDetailActivity ixriTraPageDetailActivity3 = (IxriTraPageDetailActivity) this.target;
            if (currentItem2 >= ixriTraPageDetailActivity3.getPagerAdapter().getCount()) {
                currentItem2 = ixriTraPageDetailActivity3.getPagerAdapter().getCount() - 1;
            }
            ((IxriTraPageDetailActivity) this.target).getBinding().pager.setCurrentItem(currentItem2, true);
        } else {
            throw null;
        }
    }
}
