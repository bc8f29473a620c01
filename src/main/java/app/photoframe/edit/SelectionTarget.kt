package app.photoframe.edit

/**
 * Bottom sheet target; ResetRequestObserver sets Photo after a reset.
 */
enum class SelectionTarget {
    None, Photo, Candidate, Frame;

    companion object {
        /** PageRefreshObserver's name for the candidate sheet. */
        val PhotoCandidates = Candidate
    }
}

/** The name BelmeLiaViewModel and its observers use for the bottom sheet target. */
typealias PhotoDropTarget = SelectionTarget
