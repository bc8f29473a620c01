/*
 * Whenever a non-null count arrives, asks the activity to check storage permission through the
 * StoragePermissions extension. The count value itself is not used.
 */
package startmonth.select

import androidx.lifecycle.Observer
import app.orderconfirm2.StoragePermissions
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity

class StartMonthCountObserver(
  private val activity: StartMonthSelectActivity
) : Observer<Int> {

  override fun onChanged(value: Int?) {
    value?.run {
      with(StoragePermissions) { activity.checkStoragePermission() }
    }
  }
}
