package app.data.repository3

/**
 * Entry order fixes ordinal and values(), so new entries are appended at the end.
 */
enum class PreviewType {
    TripleLeft,
    TripleCenter,
    TripleRight,
    MessageCard,
    Detail,
}
