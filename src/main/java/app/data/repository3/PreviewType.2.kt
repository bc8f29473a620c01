package app.data.repository3

enum class PreviewType {
    MessageCard,
    Detail,

    /**
     * Assigned to canvases 0, 1 and 2 in this order by getPreview.
     */
    TripleLeft,
    TripleCenter,
    TripleRight
}
