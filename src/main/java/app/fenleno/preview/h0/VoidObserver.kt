/*
 * Shows the description dialog whenever the observed event fires; the Void payload is ignored.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity

class VoidObserver(
    private val activity: FenleNoPreviewActivity
) : Observer<Void?> {

    override fun onChanged(aVoid: Void?) {
        activity.showDescriptionDialog()
    }

}
