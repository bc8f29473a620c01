package app.fenleno.model

class FlagState {
    val busy: e3.k.i<Boolean> = e3.k.i()
    val ready: e3.k.i<Boolean> = e3.k.i()
    val enabled: e3.k.i<Boolean> = e3.k.i()
    val visible: e3.k.i<Boolean> = e3.k.i()

    /**
     * Defaults: not busy, but ready, enabled and visible.
     */
    init {
        busy.g(false)
        ready.g(true)
        enabled.g(true)
        visible.g(true)
    }
}
