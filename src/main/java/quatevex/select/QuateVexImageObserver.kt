/*
 * Opens an image viewer over the select screen each time the observed pair changes. The pair is
 * never read, so any emission, including null, adds another viewer fragment to rootLayout.
 */
package quatevex.select

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import app.calendarpreview.base.ViewerScreen
import kotlin.Pair

class QuateVexImageObserver(
  private val activity: QuateVexSelectActivity
) : Observer<Pair<*, *>> {

  override fun onChanged(value: Pair<*, *>?) {
    val fragment = ImageViewerFragment.create(
      ViewerScreen.QuateVexSelect,
      true
    )

    activity.supportFragmentManager.beginTransaction().run {
      add(R.id.rootLayout, fragment, ImageViewerFragment::class.simpleName)
      commit()
    }
  }
}
