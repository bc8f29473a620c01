/*
 * Sealed base of results that ExecuteOrderProcess reports through its callback.
 */
package app.log

sealed class RequestResult
