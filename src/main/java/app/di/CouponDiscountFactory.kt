/*
 * Turns four positional Koin params into an OrderPayload. The EditPayload kind picks between a
 * coupon order and a plain order.
 */
package app.di

import app.order.payload.EditPayload
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.config.ProductType
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton, so one instance serves every resolution.
 */
object CouponDiscountFactory : Lambda<OrderPayload>(2), Function2<Scope, DefinitionParameters, OrderPayload> {
    /**
     * Indices 0 to 2 must hold an Int, an Int and a ProductType, and a missing index makes the
     * lookup fail.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OrderPayload {
        // maxSelectionCount ends up as quantity and usePhotoCount as variant in every branch.
        val maxSelectionCount: Int = params.elementAt(0, Int::class)
        val usePhotoCount: Int = params.elementAt(1, Int::class)
        val productType: ProductType = params.elementAt(2, ProductType::class)
        // The default calendar case is tested first, so if it is a subtype of CalendarEditPayload
        // it still takes the coupon path.
        return when (val editPayload = params.elementAt<EditPayload?>(3, EditPayload::class)) {
            // only the default calendar payload turns into a coupon order
            is EditPayload.CalendarEditPayloadDefault -> {
                // Both double-bang operators throw NullPointerException when calendar or its
                // couponCode is null.
                OrderPayload.CouponOrderPayload(
                    couponCode = editPayload.calendar!!.couponCode!!,
                    quantity = maxSelectionCount,
                    variant = usePhotoCount,
                    productType = productType
                )
            }
            is EditPayload.CalendarEditPayload -> {
                // Here only calendar must be non-null, and a null couponCode passes through
                // unchanged.
                OrderPayload(
                    quantity = maxSelectionCount,
                    variant = usePhotoCount,
                    productType = productType,
                    couponCode = editPayload.calendar!!.couponCode
                )
            }
            else -> {
                // Any other payload, or null at index 3, gives no coupon; params 5, 2, type, null
                // produce quantity 5 and variant 2 with couponCode null.
                OrderPayload(
                    quantity = maxSelectionCount,
                    variant = usePhotoCount,
                    productType = productType,
                    couponCode = null
                )
            }
        }
    }
}
