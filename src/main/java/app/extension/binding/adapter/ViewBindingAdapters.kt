/*
 * Each function passes its arguments unchanged to one BindingAdapters method and returns that
 * method's result. The names the bindings use can therefore stay fixed while the behaviour lives
 * in BindingAdapters.
 */
package app.extension.binding.adapter

import android.view.View
import android.widget.TextView
import app.data.repository.OkuruApi.BindingAdapters
import p.a.a.a.a.effect.EffectType

// The adapters that the photo-edit bindings call as ViewBindingAdaptersKt: BindingAdapters'
// under their names here.

fun setVisible(view: View, visible: Boolean) = BindingAdapters.setVisible(view, visible)

fun setGone(view: View, gone: Boolean) = BindingAdapters.setGone(view, gone)

fun setEffect(view: View, type: EffectType?) = BindingAdapters.setTouchEffect(view, type)

/**
 * The color travels with the effect type, and a null type is passed on as it is.
 */
fun setEffectColor(view: View, type: EffectType?, color: Int) = BindingAdapters.setTouchEffectColor(view, type, color)

fun setHtmlText(view: TextView, html: String?) = BindingAdapters.setHtmlText(view, html)

fun setOnClickSupplier(view: View, onClick: (() -> Unit)?) = BindingAdapters.bindClick(view, onClick)
