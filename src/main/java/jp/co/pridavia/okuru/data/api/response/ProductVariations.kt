/*
 * Serializable variation list that defaults to empty when constructed without arguments.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep

import java.io.Serializable

@Keep
data class ProductVariations(val products: List<ProductVariation> = emptyList()) : Serializable
