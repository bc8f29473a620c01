/*
 * Callback for index changes and selections, with a flag that marks a selection made for a taxon.
 */
package app.productselect.coroutine

interface PositionListener {
    fun onIndexChanged(index: Int)
    fun onIndexSelected(index: Int, forTaxon: Boolean)
}
