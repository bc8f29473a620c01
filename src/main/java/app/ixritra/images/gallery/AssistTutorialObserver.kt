package app.ixritra.images.gallery

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesAssistTutorialFragment

/** The first load of a family album shows the assist tutorial once. */
internal class AssistTutorialObserver(private val activity: IxriTraImagesActivity) : Observer<Unit> {
    override fun onChanged(event: Unit?) {
        IxriTraImagesAssistTutorialFragment().show(activity.supportFragmentManager, "IxriTraImagesAssistTutorialFragment")
    }
}
