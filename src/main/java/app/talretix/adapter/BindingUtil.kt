package app.talretix.adapter

import android.view.View
import android.widget.ImageView
import app.data.repository.OkuruApi
import p.a.a.a.a.effect.EffectType

// The view helpers the selection toolbar binding (NavigationToolbarBinding) calls; each does what
// the app's binding adapters do for the other toolbars.

fun applyEffect(view: View, type: EffectType?) = OkuruApi.BindingAdapters.applyEffect(view, type)

/** 0 clears the image. */
fun setImageRes(view: ImageView, resId: Int) = OkuruApi.BindingAdapters.setImageResource(view, resId)

fun setGone(view: View, gone: Boolean) = OkuruApi.BindingAdapters.setGone(view, gone)

fun setButtonEnabled(view: View, enabled: Boolean) = OkuruApi.BindingAdapters.setEnabled(view, enabled)
