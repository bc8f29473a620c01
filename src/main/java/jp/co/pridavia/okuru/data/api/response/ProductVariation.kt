/*
 * Serializable wrapper around a single product in a variations response.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep

import java.io.Serializable

@Keep
data class ProductVariation(val product: Product) : Serializable
