package app.saveddata.detail

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel

/**
 * A step of the saved-data view model that runs while its loading indicator shows: [owner]'s
 * loading flag and the [action] to run once the step is done (see LoadingResetAction).
 */
class LoadingBlock(
    val owner: SavedDataViewModel,
    val action: () -> Unit,
)
