package app.data.repository3

import app.marker.empty.IxriTraPageSpecs
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts

/**
 * Layouts fetched by page specs may be cached; clearLayouts drops every cached entry.
 */
interface IxriTraLayoutSource {
    suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs): IxriTraPageLayouts
    suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int): IxriTraPageLayouts
    suspend fun searchLayoutsByIds(productId: Int, pageLayoutIds: List<Int>): IxriTraPageLayouts
    fun clearLayouts()
}
