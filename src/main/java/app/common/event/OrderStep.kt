/*
 * Three steps, Save, ProductSelect and BeforeOrder, with ordinals in that order.
 */
package app.common.event

enum class OrderStep {
    Save, ProductSelect, BeforeOrder
}
