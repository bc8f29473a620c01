package app.ixritra.pageedit

/**
 * One page-count choice; enabled and selected are separate flags and are not checked against each
 * other.
 */
data class PageCountInfo(
    /** ページ数 */
    val page: Int,
    /** ラベル */
    val label: String,
    /** 選択可否 */
    val isEnabled: Boolean,
    /** 現在の選択状態 */
    val isSelected: Boolean
) {
    /** The same flag as [isSelected]. */
    val selected: Boolean get() = isSelected

    /** The same flag as [isEnabled]. */
    val enabled: Boolean get() = isEnabled
}
