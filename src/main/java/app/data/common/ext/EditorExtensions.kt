package app.data.common.ext

import android.app.Activity
import android.app.Application
import android.util.Size
import android.view.View
import app.order.payload.PayloadMode
import app.ui.util.TransitionType
import app.util.overrideTransition
import app.util.payloadScope
import org.koin.core.scope.Scope

/** Plays the forward slide after starting the next screen of an editor. */
fun Activity.transitToNext() = overrideTransition(TransitionType.Slide, true)

/** Sets the view's layout width and height to [size]. */
fun View.setSize(size: Size) {
    val params = layoutParams ?: return
    params.width = size.width
    params.height = size.height
    layoutParams = params
}

/** The Koin scope of the given payload mode (Edit/Order), opened if needed. */
fun Application.koin(mode: PayloadMode): Scope? = payloadScope(mode)
