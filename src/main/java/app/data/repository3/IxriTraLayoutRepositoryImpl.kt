/*
 * Loads page layouts from the API and keeps per-spec results in memory until they are cleared.
 * Both searches build a search option and always go to the network. Each method waits for the API
 * result with blockingGet inside a coroutineScope, which blocks the calling thread until the
 * response arrives.
 */
package app.data.repository3

import app.data.repository.OkuruApi
import app.marker.empty.IxriTraPageLayoutsSearchOption
import app.marker.empty.IxriTraPageSpecs
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import kotlinx.coroutines.coroutineScope

class IxriTraLayoutRepositoryImpl(
    private val api: OkuruApi
) : IxriTraLayoutSource {
    /**
     * Keyed by page specs, so IxriTraPageSpecs needs consistent equals and hashCode; entries
     * stay until clearLayouts.
     */
    private val layoutCache: MutableMap<IxriTraPageSpecs, IxriTraPageLayouts> =
            mutableMapOf()

    /**
     * After clearing, the next getOpticalLayouts call refetches for every spec, even when useCache
     * is true.
     */
    override fun clearLayouts() {
        layoutCache.clear()
    }

    override suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs): IxriTraPageLayouts {
        return coroutineScope {
            // The cache is only read when requested, but a fresh result always replaces it
            var layouts = if (useCache) layoutCache[pageSpecs] else null
            if (layouts == null) {
                // If blockingGet throws, the exception propagates out of this method before the
                // assignment, so the cached entry for these specs is left untouched.
                layouts = api.getPageLayouts(pageSpecs).blockingGet()
                layoutCache[pageSpecs] = layouts
            }
            layouts
        }
    }

    override suspend fun searchLayoutsByPageType(
        productId: Int,
        pageType: String,
        photoCount: Int
    ): IxriTraPageLayouts {
        return coroutineScope {
            // A search by page type fills productId, pageType and photoCount. Its results are
            // never stored in layoutCache.
            val option = IxriTraPageLayoutsSearchOption(
                    productId = productId,
                    pageType = pageType,
                    photoCount = photoCount
            )
            api.searchPageLayouts(option).blockingGet()
        }
    }

    override suspend fun searchLayoutsByIds(
        productId: Int,
        pageLayoutIds: List<Int>
    ): IxriTraPageLayouts {
        return coroutineScope {
            // This uses the same endpoint as the page-type search but filters by layout ids. The
            // omitted option fields take their declared defaults.
            val option = IxriTraPageLayoutsSearchOption(productId = productId, pageLayoutIds = pageLayoutIds)
            api.searchPageLayouts(option).blockingGet()
        }
    }
}
