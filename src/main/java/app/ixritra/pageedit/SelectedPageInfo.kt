/*
 * Holds a page count together with a list of detail pages.
 */
package app.ixritra.pageedit

import jp.co.pridavia.okuru.data.api.response.IxriTraDetails

data class SelectedPageInfo(val pageCount: Int, @JvmField val pages: List<IxriTraDetails.IxriTraDetail.Page>)
