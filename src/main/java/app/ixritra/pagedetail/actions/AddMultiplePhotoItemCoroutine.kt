/*
 * Wraps one step for the add-multiple-photos listener: running it calls exitSelected(true) on the
 * edit action view model reached through the listener's activity.
 */
package app.ixritra.pagedetail.actions

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class AddMultiplePhotoItemCoroutine(private val wrapper: IxriTraPageDetailActivity.AddMultipleAddPhotoItemListener){
    suspend fun run(){
        wrapper.activity.editActionViewModel.exitSelected(true)
    }
}
