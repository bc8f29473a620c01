/*
 * One thumbnail entry: an id, an image URL (no load when null) and a selection flag the adapter
 * rewrites.
 */
package app.belmelia.selectable

data class SelectableLayoutItem(val id: Int, val url: String?, var isSelected: Boolean)
