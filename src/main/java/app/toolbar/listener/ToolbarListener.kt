/*
 * Callbacks for toolbar items being moved, removed or selected, each given by position.
 */
package app.toolbar.listener

interface ToolbarListener {

    fun onItemMoved(position: Int)

    fun onItemRemoved(position: Int)

    fun onItemSelected(position: Int): Boolean

}
