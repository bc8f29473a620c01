/*
 * Maps a page detail state to true only when its selected photo is Selected; any other selection,
 * such as NoSelection or ExitSelected, gives false.
 */
package app.ixritra.pagedetail.observers.mapping

import androidx.arch.core.util.Function
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel

class SelectedPhotoFilter : Function<IxriTraPageDetailEditActionViewModel.PageDetailState, Boolean> {
    override fun apply(t: IxriTraPageDetailEditActionViewModel.PageDetailState) =
        t.selectedPhoto is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected
}
