/*
 * Holds the result of loading photos for the edit image picker: either the day groups with page
 * sizing and paging cursors, or the error that stopped the load.
 */
package app.ixritra.pagedetail.usecase

import app.ixritra.edit.select.observers.IxriTraEditSelectItemGroup
import java.util.Date

sealed class EditImageSelectResult {

    data class Success(
        val groups: List<IxriTraEditSelectItemGroup>,
        val maxPhotoSize: Int,
        val currentPagePhotoSize: Int,
        val hasNext: Boolean,
        val nextBaseInfo: Pair<Long, Date>?,
        val reverseBaseInfo: Pair<Long, Date>?
    ) : EditImageSelectResult()

    data class Error(val error: Throwable) : EditImageSelectResult()
}
