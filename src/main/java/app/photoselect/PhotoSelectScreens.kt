package app.photoselect

import jp.co.pridavia.okuru.ui.photoselect.BasePhotoSelectViewModel

// The base screen reads its subclass's view model and screen name through these calls.

/** The screen's view model (the subclass's viewModel). */
fun BasePhotoSelectActivity.getViewModel(): BasePhotoSelectViewModel = viewModel

/** The name the screen is reported under (the subclass's screenName). */
fun BasePhotoSelectActivity.getScreenName(): String = screenName
