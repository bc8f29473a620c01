package app.log

/**
 * Emitted after product registration. It produces no order state change.
 */
internal data class RegisterProductResult(
  val msg: String,
) : RequestResult()
