package app.ext

import android.app.Activity
import app.ui.util.TransitionType
import app.util.finishWithTransition

/**
 * Closes the screen as the editor goes on to its next screen: the slide of a forward navigation.
 */
fun Activity.finishActivityNavigateTransition() = finishWithTransition(TransitionType.Slide, true)
