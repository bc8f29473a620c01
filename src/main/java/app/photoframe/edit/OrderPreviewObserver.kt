/*
 * On every emission, whatever its value, starts the order preview screen and then calls
 * vfinishAffinity on the current activity.
 */
package app.photoframe.edit

import android.content.Intent
import java.io.Serializable
import app.util.vfinishAffinity
import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

/**
 * PhotoFrameOrderPreviewActivityへ遷移する
 */
class OrderPreviewObserver(private val activity: BelmeLiaActivity) : LiveDataObserver<Void> {
  override fun onChanged(void: Void?) {
    val intent = Intent(activity, PhotoFrameOrderPreviewActivity::class.java)
    // The extra is put as a null Serializable, so the key is present but holds null.
    intent.putExtra("PARAM_NEED_SAVE_TO_DB", null as Serializable?)
    activity.startActivity(intent)
    vfinishAffinity(activity)
  }
}
