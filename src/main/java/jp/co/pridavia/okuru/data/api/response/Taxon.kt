package jp.co.pridavia.okuru.data.api.response

import f3.j.c.q.a
import f3.j.c.q.b
import java.io.Serializable

/**
 * Each Product must also be Serializable, or serializing a Taxon throws NotSerializableException.
 */
@a(TaxonJsonAdapterFactory::class)
data class Taxon(
  @b("id") val id: Int,
  @b("name") val name: String,
  @b("uuid") val uuid: String,
  @b("products") val products: List<Product>
): Serializable
