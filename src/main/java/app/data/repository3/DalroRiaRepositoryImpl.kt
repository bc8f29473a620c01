/*
 * Turns the sections of a catalog fetched through api.getSections into one flat list of category
 * models for display. Each section adds its catalogs as non-header rows, with a header row before
 * them when the response holds several sections. A failed call passes its throwable through.
 */
package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.Catalog
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryModel

class DalroRiaRepositoryImpl(
    private val api: OkuruApi,
    crashlytics: CrashReporter,
    serverConfigLoader: ServerConfigLoader
) : OkuruRepository(crashlytics, serverConfigLoader), DalroRiaCategoryRepository {
    override suspend fun getCategories(catalogId: String): Result<List<DalroRiaCategoryModel>> =
        when (val result = callApi {
            api.getSections(catalogId = catalogId)
        }) {
            is Result.Success -> {
                val resp = result.data
                Result.Success(
                    buildList {
                        // Order is kept. For example, two sections with 2 and 3 catalogs give a
                        // header, 2 rows, a header and 3 rows, 7 items in all. One section gives
                        // only its catalog rows, and no sections give an empty list.
                        resp.sections.forEach { section ->
                            // Section headers are only listed when there is more than one section
                            if (resp.sections.size >= 2) {
                                add(DalroRiaCategoryModel(name = section.name, header = true))
                            }
                            section.catalogs.forEach { r: Catalog ->
                                add(
                                    DalroRiaCategoryModel(
                                        name = r.name,
                                        descriptionImage = r.descriptionImage,
                                        products = r.products,
                                        header = false
                                    )
                                )
                            }
                        }
                    }.toList()
                )
            }
            is Result.Failure -> Result.Failure(result.throwable)
        }
}
