/*
 * Serializable options: an optional title and how many photos to select.
 */
package app.ixritra.pageedit

import java.io.Serializable

data class SelectedOnlyParams(
    val title: String?,
    val selectPhotoCount: Int
): BaseSerializable(), Serializable
