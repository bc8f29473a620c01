package jp.co.pridavia.okuru.util

import android.app.Activity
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
