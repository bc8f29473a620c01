/*
 * Holds the variant, order and line item ids of an order as NullableId values. Equality, the hash
 * and the string form are all built from those three ids.
 */
package app.log

import app.data.order.NullableId

class OrderParams(
    val variantId: NullableId,
    val orderId: NullableId,
    val lineItemId: NullableId
) {
    init {
        variantId.isPresent() && orderId.isPresent() && lineItemId.isPresent()
    }

    /**
     * The no-argument form fills all three ids with DEFAULT.
     */
    constructor() : this(DEFAULT, DEFAULT, DEFAULT)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderParams) return false
        if (variantId != other.variantId) return false
        if (orderId != other.orderId) return false
        if (lineItemId != other.lineItemId) return false
        return true
    }

    /**
     * Combines the three hashes with the multiplier 31, using the same fields as equals so that
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = variantId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + lineItemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderParams(variantId=$variantId, orderId=$orderId, lineItemId=$lineItemId)"
    }
}
