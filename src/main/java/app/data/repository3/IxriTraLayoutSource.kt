package app.data.repository3

import app.marker.empty.IxriTraPageSpecs
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts

/**
 * All loaders suspend and return IxriTraPageLayouts. Only loadLayouts takes forceRefresh,
 * and clearLayouts is the only non-suspending member.
 * Layouts fetched by page specs may be cached; clearLayouts drops every cached entry.
 * The load* names are the callers' spellings of the three lookups that an implementation writes.
 */
interface IxriTraLayoutSource {
    suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs): IxriTraPageLayouts
    suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int): IxriTraPageLayouts
    suspend fun searchLayoutsByIds(productId: Int, pageLayoutIds: List<Int>): IxriTraPageLayouts

    suspend fun loadLayouts(
        forceRefresh: Boolean,
        pageSpecs: IxriTraPageSpecs,
    ): IxriTraPageLayouts = getOpticalLayouts(!forceRefresh, pageSpecs)

    suspend fun loadLayoutsByIds(
        width: Int,
        layoutIds: List<Int>,
    ): IxriTraPageLayouts = searchLayoutsByIds(width, layoutIds)

    suspend fun loadLayoutsForBook(
        width: Int,
        templateCode: String,
        pageCount: Int,
    ): IxriTraPageLayouts = searchLayoutsByPageType(width, templateCode, pageCount)

    fun clearLayouts()
}
