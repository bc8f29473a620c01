/*
 * Enum with the two constants CONTINUE and INTERRUPTED.
 */
package app.orderconfirm2

enum class ContinuationState {
    CONTINUE, INTERRUPTED
}
