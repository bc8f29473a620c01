/*
 * Holds a taxon id and its display name, and toString prints both under the label Taxon.
 */
package app.productselect.coroutine

data class TaxonInfo(
    val uuid: String,
    val name: String
) {
    override fun toString(): String = "Taxon(uuid=$uuid, name=$name)"
}
