/*
 * A content banner row of the home list, keyed by its banner's image URL.
 */
package app.home

import jp.co.pridavia.okuru.data.api.response.Banner

class HomeContentBannerItem(val banner: Banner) : HomeItem() {
    override val viewType: ViewType
        get() = ViewType.CONTENT_BANNER
    override val key: String
        get() = banner.imageUrl
}
