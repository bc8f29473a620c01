/*
 * When its owner's lifecycle reaches ON_CREATE, requests the order-complete assets for the
 * payload's quantity and hands the result to BannerLiveDataObserver. It then changes topic
 * subscriptions through EnumHelper, with one extra pair for coupon orders.
 */
package jp.co.pridavia.okuru.ui.ordercomplete

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import app.ordercomplete.BannerLiveDataObserver
import app.enums.EnumHelper
import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.data.api.response.OrderCompleteAssets
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel

class OrderCompleteViewModel(
        private val api: OkuruApi,
        private val payload: OrderPayload,
        @JvmField val context: Context
) : OrderBaseViewModel(), LifecycleObserver {

    val banner = MutableLiveData<OrderCompleteAssets.Banner>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("unused")
    fun onCreate() {
        // The result goes to BannerLiveDataObserver, which is given this instance.
        subscribeSingle(api.fetchOrderCompleteAssets(payload.quantity),
                BannerLiveDataObserver(this))

        // Each pair unsubscribes from one topic before subscribing to the other.
        EnumHelper.unsubscribeTopic(2)
        EnumHelper.subscribeTopic(1)

        // Only coupon order payloads switch this second pair of topics.
        if (payload is OrderPayload.CouponOrderPayload) {
            EnumHelper.unsubscribeTopic(4)
            EnumHelper.subscribeTopic(3)
        }
    }
}
