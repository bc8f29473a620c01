/*
 * Keeps a received service config in the loader when it is not null. Passes the callback the alert
 * set stored under the product type's slug, or null when the config or that entry is missing.
 */
package app.common.event

import app.common.event.ServiceConfigLoader.AlertInfo
import app.common.event.ServiceConfigLoader.ServiceConfig
import jp.co.pridavia.okuru.data.config.ProductType

class DeliveryInfoLookup(
    private val config: ServiceConfigLoader,
    private val onResult: Function1<AlertInfo?, Unit>,
    private val productType: ProductType
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val result = p1 as ServiceConfig?

        config.setConfig(result)
        val info = result?.alertInfo?.get(productType.slug)
        onResult(info)
    }
}
