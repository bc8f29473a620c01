/*
 * Serializable screen transition kinds; Vertical maps to a close icon and every other kind to a
 * return icon.
 */
package app.ui.util

import java.io.Serializable
import jp.co.pridavia.okuru.R

enum class TransitionType : Serializable {
    Slide,
    Vertical,
    Alpha,
    None;

    fun getIconResource(): Int = when (this) {
        Vertical -> R.drawable.common_icon_close
        else -> R.drawable.comoon_return
    }
}
