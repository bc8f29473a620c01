/*
 * Moves the month ViewPager one page, with animation, in response to no-payload events: mode 0
 * steps back to the previous month and mode 1 steps forward to the next. A step happens only when
 * a date is selected and the target index stays within 0 to monthCount minus 1.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity;
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel;
import androidx.lifecycle.Observer;
import org.threeten.bp.LocalDate;

public final class StartMonthPagerObserver implements Observer {
    public final int mode;
    public final Object owner;

    public StartMonthPagerObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i2 = this.mode;
        // num stays null unless a valid target page is found, and null means the pager does not
        // move.
        Integer num = null;
        if (i2 != 0) {
            if (i2 == 1) {
                Void ignored = (Void) obj;
                StartMonthSelectViewModel viewModel = ((StartMonthSelectActivity) this.owner).getViewModel();
                if (((LocalDate) viewModel.getSelectedDate().getValue()) != null) {
                    int nextIndex = viewModel.getSelectedIndex() + 1;
                    // Example: with 12 months and selectedIndex 11, nextIndex is 12, which fails
                    // this check, so the pager stays put.
                    if (nextIndex < viewModel.getMonthCount()) {
                        num = Integer.valueOf(nextIndex);
                    }
                }
                if (num != null) {
                    ((ViewPager) ((StartMonthSelectActivity) this.owner).findViewByIdCached(R.id.listView)).setCurrentItem(num.intValue(), true);
                    return;
                }
                return;
            }
            // Other modes throw a NullPointerException.
            throw null;
        }
        Void ignored = (Void) obj;
        StartMonthSelectViewModel viewModel2 = ((StartMonthSelectActivity) this.owner).getViewModel();
        if (((LocalDate) viewModel2.getSelectedDate().getValue()) != null) {
            int selectedIndex = viewModel2.getSelectedIndex() - 1;
            // Example: selectedIndex 0 gives -1, so the first month never pages backward.
            if (selectedIndex >= 0) {
                num = Integer.valueOf(selectedIndex);
            }
        }
        if (num != null) {
            ((ViewPager) ((StartMonthSelectActivity) this.owner).findViewByIdCached(R.id.listView)).setCurrentItem(num.intValue(), true);
        }
    }
}
