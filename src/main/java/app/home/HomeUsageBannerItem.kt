/*
 * A usage banner row of the home list, keyed by its banner's image URL.
 */
package app.home

import jp.co.pridavia.okuru.data.api.response.Banner

class HomeUsageBannerItem(val banner: Banner) : HomeItem() {
    override val viewType: ViewType
        get() = ViewType.USAGE_BANNER
    override val key: String
        get() = banner.imageUrl
}
