/*
 * Holds the tutorial images; showTutorial is true because the list has exactly one drawable.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.ViewModel
import jp.co.pridavia.okuru.R

class TutorialState : ViewModel() {
    val drawableIds = listOf(
        R.drawable.fenleno_preview_pop_tutorial
    )

    val showTutorial = drawableIds.size == 1
}
