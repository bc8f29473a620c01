/*
 * On any emission, opens the order preview screen and finishes this editor; the emitted value is
 * not read.
 */
package app.norvaro.edit.callback

import app.data.repository.OkuruApi
import android.content.Intent
import androidx.lifecycle.Observer
import java.io.Serializable
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class OrderPreviewObserver<T>(
    private val activity: NorvaRoEditActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        val preview = Intent(activity, NorvaRoOrderPreviewActivity::class.java).apply {
            // The extra is put as an explicit null. The cast to Serializable selects that putExtra
            // overload, since a bare null would be ambiguous.
            putExtra("PARAM_NEED_SAVE_TO_DB", null as Serializable?)
        }
        activity.startActivity(preview)
        OkuruApi.BindingAdapters.finishActivity(activity)
    }
}
