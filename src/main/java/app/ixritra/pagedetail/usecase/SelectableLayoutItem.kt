package app.ixritra.pagedetail.usecase

/**
 * 選択できるレイアウトを表す model
 */
data class SelectableLayoutItem(
    val id: Int,
    val url: String?,
    var isSelected: Boolean = false,
)
