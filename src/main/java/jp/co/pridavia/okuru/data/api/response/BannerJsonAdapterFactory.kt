/*
 * Supplies RootJsonAdapterFactory with three keys used when parsing Banner.
 */
package jp.co.pridavia.okuru.data.api.response

class BannerJsonAdapterFactory : RootJsonAdapterFactory(
    listOf("content_banner", "top_banner", "usage_banner_asset")
)
