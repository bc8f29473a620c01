/*
 * Reports zero rows, hiding even the trailing extra row PageListAdapter adds.
 */
package app.ixritra.pagedetail.actions

class EmptyPageListAdapter : PageListAdapter(emptyList()) {

    override fun getItemCount(): Int {
        return 0
    }
}
