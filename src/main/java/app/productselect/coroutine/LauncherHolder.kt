package app.productselect.coroutine

import android.content.Context
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

/**
 * What AlbumSelectLauncher2 builds its Intent from: the context the Intent is made with and the
 * product-select view model whose navigateIntent carries it to the activity.
 */
class LauncherHolder(
    val viewModel: ProductSelectViewModel,
    val context: Context
)
