/*
 * Enumerates preview kinds: three triple positions, a message card and a detail view.
 */
package app.data.repository3

enum class PreviewType {
    TripleLeft,
    TripleCenter,
    TripleRight,
    MessageCard,
    Detail,
}
