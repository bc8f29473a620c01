package app.photoframe.edit

/**
 * Bottom sheet target; ResetRequestObserver sets Photo after a reset.
 */
internal enum class SelectionTarget {
    None, Photo, Candidate
}
