/*
 * Named group of catalogs, parsed through the "section" root adapter factory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SectionsJsonAdapterFactory::class)
data class Section(val name: String, val catalogs: List<Catalog>)
