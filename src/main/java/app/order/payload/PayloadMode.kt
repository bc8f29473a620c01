/*
 * Names each payload stage; its name is the default save key.
 */
package app.order.payload

enum class PayloadMode {
  Select,
  Edit,
  Order
}
