package app.state

object GlobalFlags {
    @JvmField
    var enabled = false

    /** Set once a photo book's condition alerts are accepted and it goes on to the order or the message card. */
    @JvmField
    var payload = false
}
