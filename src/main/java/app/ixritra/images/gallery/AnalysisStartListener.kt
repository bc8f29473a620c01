package app.ixritra.images.gallery

import android.app.Dialog
import android.view.View
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

/** The analysis notice's start button: closes the notice and raises loadingFlag, on which the screen opens the analysis. */
internal class AnalysisStartListener(
    private val viewModel: IxriTraImagesViewModel,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        viewModel.loadingFlag.value = true
    }
}
