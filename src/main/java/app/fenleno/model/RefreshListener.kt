/*
 * Single callback invoked when a refresh is requested.
 */
package app.fenleno.model

interface RefreshListener {
    fun onRefresh()
}
