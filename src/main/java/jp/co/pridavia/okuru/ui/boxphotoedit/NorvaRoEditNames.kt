package jp.co.pridavia.okuru.ui.boxphotoedit

import app.fenleno.model.ScreenState
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.boxphotoedit.detail.NorvaRoEditDetailFragment
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropItem

// The names under which the box photo editor reads members that the shared classes hold under
// other names.

/** The crop result's transform, as the editor applies it to the photo of the selected frame. */
internal val PhotoCropItem.offsetX: Double get() = translationX
internal val PhotoCropItem.offsetY: Double get() = translationY
internal val PhotoCropItem.rotationDegree: Double get() = rotationAngle
internal val PhotoCropItem.lastMatrix: String? get() = matrixValue

/** The toolbar state of the screen. */
internal val NorvaRoEditViewModel.screenState: ScreenState get() = requestHelper

/** Whether the tutorial was already scheduled for this edit payload. */
internal var EditPayload.isShown: Boolean
    get() = shown
    set(value) {
        shown = value
    }

/** The view model of a detail page (shared with the activity). */
internal val NorvaRoEditDetailFragment.detailViewModel: NorvaRoEditViewModel get() = viewModel

/** Re-applies the selection rules to the page's frames and redraws them. */
internal fun NorvaRoLayoutView.refreshFrame() = refreshFrames()

/** Loads the page's cover image again. */
internal fun NorvaRoLayoutView.reloadFrame() = loadBaseImage()
