package jp.co.pridavia.okuru.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import app.data.repository.OkuruApi

/**
 * Sends [action] as a local broadcast: "START_PRODUCT_EDIT" tells the select and description
 * screens behind an editor to close.
 */
fun Activity.logEvent(action: String) = OkuruApi.startProductEdit(this, action)

/** Runs [action] each time another page is selected. */
fun ViewPager.onPageChange(action: () -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action()
    })
}

/** The held value, read and written as a property (get()/set(), so set notifies as usual). */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

/**
 * Runs [fitter] once the view is laid out (and again whenever its width changes), since a fitter
 * needs the measured width.
 */
fun View.attachFitter(fitter: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) fitter()
    addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
        if (right - left != oldRight - oldLeft) fitter()
    }
}

/** Closes the soft keyboard that an input screen opened, as the screen goes away. */
fun Activity.releaseActivity() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val token = (currentFocus ?: window?.decorView)?.windowToken ?: return
    manager.hideSoftInputFromWindow(token, 0)
}
