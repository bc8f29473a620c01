/*
 * Carries a print image request message; RequestRunner maps it to FinishedState.
 */
package app.log

internal data class PrintImageRequestResult(val msg: String) : RequestResult()
