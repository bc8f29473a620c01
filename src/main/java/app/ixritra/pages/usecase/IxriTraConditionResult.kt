/*
 * Holds the three problem flags found by the condition check.
 */
package app.ixritra.pages.usecase

class IxriTraConditionResult(
    val noCropping: Boolean,
    val hasDuplicatePhotos: Boolean,
    val hasLowResolutionPhoto: Boolean,
)
