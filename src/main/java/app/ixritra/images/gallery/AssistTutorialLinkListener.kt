package app.ixritra.images.gallery

import android.app.Dialog
import android.view.View
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesAssistTutorialFragment

/**
 * The assist tutorial's primary button: closes the tutorial and opens the page about the assist,
 * the one the screen's help icon opens.
 */
internal class AssistTutorialLinkListener(
    private val fragment: IxriTraImagesAssistTutorialFragment,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        OkuruApi.BindingAdapters.openUrl(fragment.requireActivity(), ASSIST_HELP_URL)
    }

    companion object {
        const val ASSIST_HELP_URL = "https://photo-app.example/app/anniversary-books/help/about_assist.html"
    }
}
