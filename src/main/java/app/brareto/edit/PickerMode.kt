package app.brareto.edit

/**
 * The mode of the wall decor picker. The frame binding branches on the ordinal: Calendar (0) picks
 * a frame, SinglePhoto (1) puts the chosen photo into the tapped frame, SelectingFrame (2) moves
 * the frame choice and CoreFrontCover (3) swaps the photos of two frames.
 */
enum class PickerMode {
    Calendar,
    SinglePhoto,
    SelectingFrame,
    CoreFrontCover,
}
