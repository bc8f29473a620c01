package app.photoframe.preview.order

import androidx.lifecycle.ViewModel
import jp.co.pridavia.okuru.R

/**
 * isSingleImage is computed once when the view model is created and does not follow later
 * reassignments of previewImages.
 */
class TutorialViewModel : ViewModel() {

    var previewImages: List<Int> = listOf(
        R.drawable.mitenemother_edit_tutorial_01
    )

    var isSingleImage: Boolean = previewImages.size == 1
}
