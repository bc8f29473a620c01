package jp.co.pridavia.okuru.ui.ixritra.pages

import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType

/** Sets the enter/exit animation that BaseActivity plays for this screen. */
fun BaseActivity.setTransition(type: TransitionType) {
    transitionType = type
}

/** The same as [setTransition], under the name the page detail screen calls. */
fun BaseActivity.setTransitionType(type: TransitionType) = setTransition(type)

/** The same as [setTransition], under the name the photo book edit screen calls. */
fun BaseActivity.transitionAnim(type: TransitionType) = setTransition(type)
