package jp.co.pridavia.okuru.data.api.response

import f3.j.c.q.b
import java.io.Serializable

/**
 * taxons may be null, unlike all; check it before iterating.
 */
data class Taxons(
	@b("taxons") val taxons: List<Taxon>?,
	@b("all") val all: All
): Serializable
