/*
 * Observes Boolean LiveData on a product selection screen and, by id, either shows a dialog
 * fragment or tells the view model to continue. A TRUE value shows the dialog for that id unless a
 * fragment tagged with the dialog's canonical class name is already in the activity's fragment
 * manager. A FALSE or null value calls onProductSelected for id 1 or updateAlcoholWarning for id 0
 * instead. Any other id throws NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment;
import jp.co.pridavia.okuru.ui.productselect.ProductSelectActivity;
import jp.co.pridavia.okuru.ui.productselect.dialog.TalreTixFlowerRecommendationDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectDialogObserver implements Observer<Object> {
   public final int id;
   public final Object target;

   public ProductSelectDialogObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // id 0 handles the flower recommendation, id 1 the alcohol confirmation; each dialog is shown only once
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            // The value must be a Boolean or null; Intrinsics.areEqual treats null like false, so
            // a null value takes the else branch.
            if (Intrinsics.areEqual((Boolean)value, Boolean.TRUE)) {
               // The lookup uses the same canonical-name tag as the show call below, so a repeated
               // TRUE does nothing while that dialog is still in the fragment manager.
               if (((ProductSelectActivity)this.target).getSupportFragmentManager().findFragmentByTag(FathersDayAlcoholConfirmationDialogFragment.class.getCanonicalName()) == null) {
                  new FathersDayAlcoholConfirmationDialogFragment().show(((ProductSelectActivity)this.target).getSupportFragmentManager(), FathersDayAlcoholConfirmationDialogFragment.class.getCanonicalName());
               }
            } else {
               ProductSelectActivity activity = (ProductSelectActivity)this.target;
               int initialPosition = ProductSelectActivity.initialPosition;
               activity.getViewModel().onProductSelected();
            }
         } else {
            throw null;
         }
      } else {
         // The same rule as id 1 applies here: null counts as not TRUE.
         if (Intrinsics.areEqual((Boolean)value, Boolean.TRUE)) {
            if (((ProductSelectActivity)this.target).getSupportFragmentManager().findFragmentByTag(TalreTixFlowerRecommendationDialogFragment.class.getCanonicalName()) == null) {
               new TalreTixFlowerRecommendationDialogFragment().show(((ProductSelectActivity)this.target).getSupportFragmentManager(), TalreTixFlowerRecommendationDialogFragment.class.getCanonicalName());
            }
         } else {
            ProductSelectActivity activity = (ProductSelectActivity)this.target;
            int initialPosition = ProductSelectActivity.initialPosition;
            activity.getViewModel().updateAlcoholWarning();
         }
      }

   }
}
