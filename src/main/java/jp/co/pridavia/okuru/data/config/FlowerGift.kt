/*
 * Holds a nullable Int description and a photo count defaulting to one.
 */
package jp.co.pridavia.okuru.data.config

data class FlowerGift(
    val description: Int?,
    val requirePhotoCount: Int = 1,
)
