/*
 * Handles clicks on a walk-through pager screen. Ids 0 and 1 move the ViewPager one page back or
 * forward within the page range. Id 2 records in UserPreferences that the walk-through was shown
 * and finishes the activity. Any other id throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import jp.co.pridavia.okuru.ui.walkthrough.WalkThroughActivity;

import app.di.UserPreferences;
import app.orderconfirm2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WalkThroughPagerClickListener implements View.OnClickListener {
   public final int id;
   /**
    * Must be a WalkThroughActivity; every branch casts it.
    */
   public final Object target;

   public WalkThroughPagerClickListener(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // id 0 pages back, id 1 pages forward, id 2 ends the walk-through
      int id = this.id;
      int page;
      if (id != 0) {
         if (id != 1) {
            if (id == 2) {
               BaseActivity activity = (WalkThroughActivity)this.target;
               int initialPage = WalkThroughActivity.INITIAL_PAGE;
               Objects.requireNonNull(activity);
               UserPreferences preferences = UserPreferences.INSTANCE;
               Objects.requireNonNull(preferences);
               // The preference is stored only on this path; paging back and forth never sets it.
               preferences.setDidShowWalkThrough(true);
               activity.finish();
            } else {
               throw null;
            }
         } else {
            ViewPager viewPager = ((WalkThroughActivity)this.target).getBinding().viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            page = ((WalkThroughActivity)this.target).getViewModel().getCurrentPage() + 1;
            // The page is clamped to the last index. For example, with 3 pages and current page 2,
            // the value 3 becomes min(3, 2) = 2 and the pager stays where it is.
            page = Math.min(page, ((WalkThroughActivity)this.target).getViewModel().getPageCount() - 1);
            viewPager.setCurrentItem(page);
         }
      } else {
         ViewPager viewPager = ((WalkThroughActivity)this.target).getBinding().viewPager;
         Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
         page = ((WalkThroughActivity)this.target).getViewModel().getCurrentPage() - 1;
         // The page is clamped at 0, so a back click on the first page stays on page 0.
         if (page < 0) {
            page = 0;
         }

         viewPager.setCurrentItem(page);
      }

   }
}
