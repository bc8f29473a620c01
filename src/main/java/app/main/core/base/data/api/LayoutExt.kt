package app.main.core.base.data.api

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once the view has been laid out (at once if it already is). */
fun View.doAfterLayout(action: () -> Unit) = doOnLayout { action() }
