package app.data.repository3

import app.marker.empty.IxriTraPageSpecs
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts

/**
 * All three loaders suspend and return IxriTraPageLayouts. Only loadLayouts takes forceRefresh,
 * and clearLayouts is the only non-suspending member.
 */
interface IxriTraLayoutSource {
    suspend fun loadLayouts(
        forceRefresh: Boolean,
        pageSpecs: IxriTraPageSpecs,
    ): IxriTraPageLayouts

    suspend fun loadLayoutsByIds(
        width: Int,
        layoutIds: List<Int>,
    ): IxriTraPageLayouts

    suspend fun loadLayoutsForBook(
        width: Int,
        templateCode: String,
        pageCount: Int,
    ): IxriTraPageLayouts

    fun clearLayouts()
}
