package app.norvaro.edit.callback

import android.util.Size
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

/** The print size of the product's shape, against which the photos' resolution is checked. */
internal val NorvaRoEditViewModel.standardSize: Size get() = getStandardSize()
