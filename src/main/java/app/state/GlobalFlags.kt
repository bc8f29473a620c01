package app.state

object GlobalFlags {
    @JvmField
    var enabled = false
}
