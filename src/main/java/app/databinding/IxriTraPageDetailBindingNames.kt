package app.databinding

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.PageDetailState
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.PhotoSelection

// The names under which IxriTraPageDetailBinding2 reads the edit action view model's state.

/** The current edit state. */
internal val IxriTraPageDetailEditActionViewModel.state: PageDetailState
    get() = currentEditState()

/** The photo selection of the edit state. */
internal val PageDetailState.selection: PhotoSelection
    get() = selectedPhoto

internal val IxriTraPageDetailEditActionViewModel.isFrameSelected: Boolean
    get() = isFrameSelected()
