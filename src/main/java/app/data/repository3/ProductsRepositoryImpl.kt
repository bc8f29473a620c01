/*
 * Serves product data by forwarding each request to the API inside the inherited callApi wrapper,
 * which yields a Result that is either Success or Failure. Most methods return that Result as it
 * is. getProductInfos and getVariations also match on it: a Failure passes through unchanged,
 * while a Success has its data reshaped (taxons into ProductInfo groups) or filtered (variations
 * limited to slugs that ProductType recognises). The methods share no state besides the api, so
 * they can be called in any order.
 */
package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.ProductVariations
import jp.co.pridavia.okuru.data.config.ProductType

class ProductsRepositoryImpl(
    private val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader,
) : OkuruRepository(crashlytics, serverConfigLoader), ProductRepository {
    override suspend fun getBacks(
        id: Int,
        type: String,
    ) = callApi {
        api.getBacks(
            id = id,
            type = type,
        )
    }

    override suspend fun getFronts(year: Int) = callApi {
        api.getFronts(year = year)
    }

    override suspend fun getCalendarLayout(
        year: Int,
        product: Int,
        lang: String,
    ) = callApi {
        api.getFrontLayout(
            year = year,
            product = product,
            lang = lang,
        )
    }

    /**
     * Despite its name, this queries the getAvailable endpoint, and a null product is passed
     * through to the API as it is.
     */
    override suspend fun updateStatus(
        year: Int,
        product: Int?,
    ) = callApi {
        api.getAvailable(
            year = year,
            product = product,
        )
    }

    override suspend fun getProductInfos(
        slug: String,
        lang: String?,
    ) = callApi {
        api.getTaxons(
            parent = slug,
            lang = lang,
        )
    }.let {
        // Only Success data is reshaped; a Failure is returned as the same object.
        when (it) {
            is Result.Failure -> it
            is Result.Success -> {
                // Without taxons, all products form a single "all" group.
                val list = if (it.data.taxons.isNullOrEmpty()) {
                    listOf(
                        ProductInfo(
                            uuid = "all",
                            title = "all",
                            products = it.data.all.products,
                        )
                    )
                } else {
                    // Each taxon becomes one group in the same order, and the all products are
                    // ignored in this branch; for example, two taxons give two ProductInfo
                    // entries.
                    it.data.taxons.map { taxon ->
                        ProductInfo(
                            uuid = taxon.uuid,
                            title = taxon.name,
                            products = taxon.products,
                        )
                    }
                }
                Result.Success(list)
            }
        }
    }

    override suspend fun getVariations(year: Int) =
        callApi {
            api.getVariation(year)
        }.let {
            when (it) {
                is Result.Success -> {
                    Result.Success(
                        ProductVariations(
                            it.data.products.filter { calendar ->
                                ProductType.find(calendar.product.slug) != null
                            }
                        )
                    )
                }

                is Result.Failure -> it
            }
        }

    override suspend fun getFrontMaskCount(
        year: Int,
        product: Int,
        lang: String,
    ) = callApi {
        // All three arguments are forwarded unchanged, and the Result is returned without
        // post-processing.
        api.getFrontMaskCount(
            year = year,
            product = product,
            lang = lang,
        )
    }
}
