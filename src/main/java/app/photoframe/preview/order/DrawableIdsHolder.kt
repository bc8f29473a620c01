/*
 * ViewModel holding a fixed one-entry list of tutorial drawable ids, so isSingleDrawable is true.
 */
package app.photoframe.preview.order

import androidx.lifecycle.ViewModel
import jp.co.pridavia.okuru.R

class DrawableIdsHolder : ViewModel() {
    val drawableIds: List<Int> = listOf(R.drawable.mitenemother_edit_tutorial_03)
    val isSingleDrawable = drawableIds.size == 1
}
