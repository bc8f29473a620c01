/*
 * Lists the taxons to show as second-level tabs, with the index of the tab to select first.
 */
package app.productselect.coroutine

data class TaxonsInfo(
    val taxonInfos: List<TaxonInfo>,
    val initialPosition: Int
)
