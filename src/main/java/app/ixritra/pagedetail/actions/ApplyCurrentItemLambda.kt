/*
 * When run is called from a coroutine, it calls exitSelected(true) on the layout select fragment's
 * view model.
 */
package app.ixritra.pagedetail.actions

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraLayoutSelectFragment

class ApplyCurrentItemLambda(val fragment:IxriTraLayoutSelectFragment){
    suspend fun run(){
        fragment.viewModel.exitSelected(true)
    }
}
