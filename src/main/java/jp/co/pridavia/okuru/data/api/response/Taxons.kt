/*
 * Pairs a nullable list of taxons with a required All value, both read from JSON.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Taxons(
	@SerializedName("taxons") val taxons: List<Taxon>?,
	@SerializedName("all") val all: All
): Serializable
