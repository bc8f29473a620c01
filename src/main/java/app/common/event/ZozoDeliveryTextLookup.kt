/*
 * Keeps the received service config in the loader and passes on the confirm text stored under the
 * product type's slug, or null when the config or that entry is missing.
 */
package app.common.event

import app.common.event.ServiceConfigLoader.ServiceConfig
import jp.co.pridavia.okuru.data.config.ProductType

class ZozoDeliveryTextLookup(
    private val config: ServiceConfigLoader,
    private val onResult: Function1<String?, Unit>,
    private val productType: ProductType
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val result = p1 as ServiceConfig?

        config.setConfig(result)
        val text = result?.deliveryInfo?.get(productType.slug)
        onResult(text)
    }
}
