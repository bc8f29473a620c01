/*
 * Holds the "variants" array; the field defaults to an empty list.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SavedVariants(@field:SerializedName("variants") val variants: List<Variant> = listOf()): Serializable
