/*
 * A LiveData observer that ignores the emitted value and moves the home screen's banner pager by
 * one page, with kind picking the direction. Kind 0 steps the banner adapter's current index back,
 * and kind 1 asks the adapter to advance. Both then scroll the headerPager view to the resulting
 * index with animation. Other kinds throw a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import app.home.BannerHeader;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeActivity;

public final class ViewPagerObserver<T> implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object x) {
        switch (this.kind) {
            case 0:
                BannerHeader bannerHeader = ((HomeActivity) this.target).getViewModel().getTopBannerAdapter();
                Integer value = bannerHeader.getCurrentIndex().getValue();
                if (value == null) {
                    value = Integer.valueOf(0);
                }
                // A missing index counts as 0, and stepping back from 0 wraps to the last banner:
                // with 5 banners, index 0 becomes 4 and index 3 becomes 2.
                int intValue = value.intValue() - 1;
                if (intValue < 0) {
                    intValue = bannerHeader.getBannerCount() - 1;
                }
                bannerHeader.getCurrentIndex().setValue(Integer.valueOf(intValue));
                // The index is read back from the LiveData after setValue rather than reused from
                // intValue.
                Object value2 = bannerHeader.getCurrentIndex().getValue();
                Objects.requireNonNull(value2);
                int intValue2 = ((Number) value2).intValue();
                ((ViewPager) ((HomeActivity) this.target).findViewById(R.id.headerPager)).setCurrentItem(intValue2, true);
                return;
            case 1:
                int advanceIndex = ((HomeActivity) this.target).getViewModel().getTopBannerAdapter().advanceIndex();
                ((ViewPager) ((HomeActivity) this.target).findViewById(R.id.headerPager)).setCurrentItem(advanceIndex, true);
                return;
            default:
                throw null;
        }
    }

    public ViewPagerObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
