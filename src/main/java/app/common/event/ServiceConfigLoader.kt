/*
 * Asks S3Downloader for delivery.json as a ServiceConfig. The config holds a web page URL, a
 * delivery text, per-product confirm texts and per-product alert sets for three order scenes. The
 * loader caches the last non-null config, so a failed download keeps the earlier one. Both fetch
 * methods and several callback classes update the cache through setConfig.
 */
package app.common.event

import android.content.Context
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.data.config.ProductType

class ServiceConfigLoader(context: Context) {
    private var config: ServiceConfig? = null
    val api = S3Downloader(context)

    /**
     * deliveryInfo and alertInfo are keyed by product slug, and either may be absent.
     */
    data class ServiceConfig(
        @SerializedName("web_page") val deliveryUrl: String,
        @SerializedName("zozo_delivery") val zozoDeliveryText: String,
        @SerializedName("confirm") val deliveryInfo: Map<String, String>?,
        @SerializedName("alert") val alertInfo: Map<String, AlertInfo>?
    )

    data class AlertInfo(
        @SerializedName("save") val save: AlertData?,
        @SerializedName("product_select") val productSelect: AlertData?,
        @SerializedName("before_order") val beforeOrder: AlertData?
    ) {
        // The when has no else branch, so it covers every OrderStep; a scene absent from the JSON
        // yields null.
        fun getAlertForScene(scene: OrderStep): AlertData? {
            return when (scene) {
                OrderStep.Save -> save
                OrderStep.ProductSelect -> productSelect
                OrderStep.BeforeOrder -> beforeOrder
            }
        }
    }

    data class AlertData(@SerializedName("title") val title: String?, @SerializedName("message") val message: String?)

    fun setConfig(config: ServiceConfig?) {
        /**
         * A null config never clears the cache, so a failed download leaves the last good one in
         * place.
         */
        if (config != null) this.config = config
    }

    /** The alerts of the product type in delivery.json, keyed by its slug; null when it has none. */
    fun fetchAlertInfo(productType: ProductType, complete: (AlertInfo?) -> Unit) {
        api.downloadJsonAsync("calendar/mobile_app/Android/delivery.json", clazz = ServiceConfig::class.java) {
            setConfig(it)
            // Reads the cache rather than the fresh result, so after a failed download the earlier
            // config's alerts still come back.
            complete(config?.alertInfo?.get(productType.slug))
        }
    }

    fun fetchConfig(complete: ((zozoDeliveryText: String?) -> Unit)) {
        api.downloadJsonAsync("calendar/mobile_app/Android/delivery.json", clazz = ServiceConfig::class.java) {
            val config = it as ServiceConfig?
            setConfig(config)
            // Unlike fetchAlertInfo, this reads the fresh result, so a failed download gives null
            // even when a config is cached.
            complete(config?.zozoDeliveryText)
        }
    }
}
