/*
 * Orders saved drafts newest first by comparing o2's updatedAt against o1's, which reverses
 * natural order; a draft with a null updatedAt sorts after all dated ones.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

class VariantDateComparator : Comparator<SavedDataViewModel.SavedVariant> {
    override fun compare(o1: SavedDataViewModel.SavedVariant, o2: SavedDataViewModel.SavedVariant): Int {
        val earlier = o2.updatedAt
        val latest = o1.updatedAt
        return compareValues(earlier, latest)
    }

}
