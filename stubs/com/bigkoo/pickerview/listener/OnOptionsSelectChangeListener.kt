// Stand-in for OnOptionsSelectChangeListener of Android-PickerView (com.bigkoo.pickerview): told the rows
// of the wheels each time the user turns one.
package com.bigkoo.pickerview.listener

fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}
