package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity;

import app.data.repository.OkuruApi.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the price option screen. target must be a IxriTraPriceOptionActivity and each
 * value a Unit, or the cast throws ClassCastException.
 */
public final class IxriTraPriceOptionObserver<T> implements Observer {
   public final int id;
   public final Object target;

   public IxriTraPriceOptionObserver(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      // id 0 opens photo selection, id 1 alerts that an option must be selected
      int id = this.id;
      if (id != 0) {
         if (id == 1) {
            Unit event = (Unit)value;
            Activity activity = (IxriTraPriceOptionActivity)this.target;
            String alertTitle = activity.getString(R.string.photo_book_price_need_select_alert_title);
            Intrinsics.checkNotNullExpressionValue(alertTitle, "getString(R.string.photo…_need_select_alert_title)");
            // Only a title is shown, because the message argument is null.
            BindingAdapters.showAlert(activity, null, alertTitle, null);
         } else {
            throw null;
         }
      } else {
         Unit event = (Unit)value;
         IxriTraPriceOptionActivity activity = (IxriTraPriceOptionActivity)this.target;
         // Photo selection opens in IxriTra mode.
         BindingAdapters.startIntent(activity, AlbumSelectActivity.createIntent(activity, 0, AlbumSelectActivity.EditPhotoSelectType.IxriTra));
      }

   }
}
