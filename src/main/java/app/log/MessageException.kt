/*
 * Declares MessageException, built from a message, whose ImportFlag supertype receives null.
 */
package app.log

class MessageException(msg: String) : ImportFlag(null) {
}
