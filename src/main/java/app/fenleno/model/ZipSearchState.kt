package app.fenleno.model

/**
 * Query and result start empty; suggestion stays null until assigned.
 */
class ZipSearchState {
    val query: e3.k.i<String> = e3.k.i("")
    val result: e3.k.i<String> = e3.k.i("")
    var suggestion: Pair<String, String>? = null
}
