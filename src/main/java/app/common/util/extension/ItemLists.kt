package app.common.util.extension

/** A list holding just this item, e.g. the one child of an expandable group. */
fun <T> T.toItemList(): List<T> = listOf(this)
