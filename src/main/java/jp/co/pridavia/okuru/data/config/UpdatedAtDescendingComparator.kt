/*
 * Orders SavedDataViewModel.SavedVariant items by updatedAt, newest first.
 */
package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel
import java.util.Comparator

class UpdatedAtDescendingComparator<T> : Comparator<T> {
  override fun compare(savedVariant1: T, savedVariant2: T): Int {
    // Passing the second argument first reverses compareValues into descending order; an element
    // that is not a SavedVariant throws ClassCastException.
    return compareValues(
        (savedVariant2 as SavedDataViewModel.SavedVariant).updatedAt,
        (savedVariant1 as SavedDataViewModel.SavedVariant).updatedAt
    )
  }

}
