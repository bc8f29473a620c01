package app.ui.binding.adapter

import android.view.View
import android.widget.ImageView
import app.data.repository.OkuruApi.BindingAdapters
import p.a.a.a.a.effect.EffectType

/**
 * The adapters of the toolbar and photo-frame item bindings: BindingAdapters' under this name,
 * and setClickEffect, the touch effect.
 */
object UIHelpers {

    @JvmStatic
    fun setGone(view: View, gone: Boolean) = BindingAdapters.setGone(view, gone)

    @JvmStatic
    fun setClickEffect(view: View, type: EffectType?) = BindingAdapters.setTouchEffect(view, type)

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = BindingAdapters.setImageResource(view, resId)

    /**
     * The toolbar's right text button: ScreenState.enabled starts false and the screens that go on
     * with this button (editors, crop, message card and input) never set it, so a false leaves the
     * button as laid out, answering taps; a true (the Jalnevel sign-in) enables it.
     */
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        if (enabled) BindingAdapters.setEnabled(view, true)
    }
}
