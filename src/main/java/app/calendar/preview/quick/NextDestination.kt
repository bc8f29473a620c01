package app.calendar.preview.quick

/**
 * Where the quick preview goes on confirm: the back design selection, the message card editor,
 * the back preview (after fetching the backs) or nowhere.
 */
enum class NextDestination {
    BackSelection, FullEditor, BackPreviewEditor, NoDestination
}
