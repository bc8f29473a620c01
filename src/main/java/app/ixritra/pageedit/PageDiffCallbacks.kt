package app.ixritra.pageedit

/**
 * The diff callback PagesDiffProperty shares between assignments; its lists are replaced before
 * each diff.
 */
object PageDiffCallbacks {
    val pageDiffCallback = PageDiffCallback()
}
