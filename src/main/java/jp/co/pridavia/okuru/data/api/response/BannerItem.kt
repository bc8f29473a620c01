/*
 * Common shape of a banner: an image URL and a nullable action target.
 */
package jp.co.pridavia.okuru.data.api.response

interface BannerItem {
    val imageUrl: String
    val actionTarget: String?
}
