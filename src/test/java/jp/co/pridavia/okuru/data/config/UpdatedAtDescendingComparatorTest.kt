/*
 * Sorts three saved variants with UpdatedAtDescendingComparator and checks that the newest comes
 * first: updatedAt values of 1000, 3000 and 2000 ms sort to id3000, id2000, id1000.
 */
package jp.co.pridavia.okuru.data.config

import java.util.Date
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdatedAtDescendingComparatorTest {

    @Test
    fun savedVariantsSortNewestFirst() {
        val variants = listOf(1000L, 3000L, 2000L).map { SavedDataViewModel.SavedVariant("id$it", 1, 1, Date(it)) }
        val sorted = variants.sortedWith(UpdatedAtDescendingComparator())
        assertEquals(listOf("id3000", "id2000", "id1000"), sorted.map { it.id })
    }
}
