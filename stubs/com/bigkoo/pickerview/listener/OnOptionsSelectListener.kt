// Stand-in for OnOptionsSelectListener of Android-PickerView (com.bigkoo.pickerview), which Maven Central
// does not serve: told the chosen row of each wheel when the user confirms.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
