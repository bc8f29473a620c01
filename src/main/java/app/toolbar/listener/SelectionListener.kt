/*
 * Callback reporting that the selected layer index has changed.
 */
package app.toolbar.listener

interface SelectionListener {

    fun onIndexChanged(layer: Int)

}
