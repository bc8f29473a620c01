/*
 * Registration result with a message; RequestRunner's mapping leaves state unchanged for it.
 */
package app.log

data class RegisterProductResult(
  val msg: String,
) : RequestResult()
