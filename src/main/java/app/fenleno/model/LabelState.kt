package app.fenleno.model

/**
 * Only enabled gets an initial value (false); the others are built without one.
 */
class LabelState {
    val label: e3.k.i<String> = e3.k.i()
    val startIndex: e3.k.i<Int> = e3.k.i()
    val endIndex: e3.k.i<Int> = e3.k.i()
    val enabled = e3.k.i(false)
}
