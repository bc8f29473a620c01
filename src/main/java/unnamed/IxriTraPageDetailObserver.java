/*
 * Observes Unit events on a page detail screen. Id 0 resets the activity's selected position and
 * refreshes the page list. Id 1 opens a help page through BindingAdapters.openUrl with a vertical
 * transition. Any other id throws NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ui.util.TransitionType;

import kotlin.Unit;

public final class IxriTraPageDetailObserver<T> implements Observer {
   public final int id;
   public final Object target;

   public IxriTraPageDetailObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // id 0 clears the selection, id 1 opens the layout help page
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            // The cast accepts only Unit or null values.
            Unit event = (Unit)value;
            BindingAdapters.openUrl((IxriTraPageDetailActivity)this.target, "https://photoapp.example/app/anniversary-books/help/about_all_layouts.html", false, false, TransitionType.Vertical);
         } else {
            throw null;
         }
      } else {
         Unit event = (Unit)value;
         IxriTraPageDetailActivity activity = (IxriTraPageDetailActivity)this.target;
         // The position is set before refreshPages so that the redraw already sees the cleared
         // selection.
         activity.selectedPosition = -1;
         activity.getBinding().refreshPages();
      }

   }
}
