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

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) = BindingAdapters.setEnabled(view, enabled)
}
