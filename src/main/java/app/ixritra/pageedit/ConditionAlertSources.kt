package app.ixritra.pageedit

import app.ixritra.pages.usecase.IxriTraConditionResult

/** The page edit screen's order alerts are filled by [ConditionAlertContent]; its pieces name it so. */
typealias PageEditConfig = ConditionAlertContent
typealias AlertDialogConfigurer = ConditionAlertContent

/** Whether the cropping alert shows: the condition check found strongly cropped photos. */
typealias PageEditSource = Boolean

/** The cropping alert's answer of the condition check. */
val IxriTraConditionResult.pageEditSource: PageEditSource get() = noCropping

/** The duplicate photo alert's answer of the condition check. */
val IxriTraConditionResult.duplicateAssetContent: Boolean get() = hasDuplicatePhotos

/** The low resolution alert's answer of the condition check. */
val IxriTraConditionResult.insufficientResolutionContent: Boolean get() = hasLowResolutionPhoto
