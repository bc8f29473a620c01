/*
 * Puts map values into the order of a given color list.
 */
@file:JvmName("ProductSelectCategoryKt")

package jp.co.pridavia.okuru.data.config

/**
 * カラー順に並べたリストを返す
 */
fun <T> Map<ProductSelectCategoryForShirt.ShirtColor, T>.toSortedListByShirtColor(
    colors: List<ProductSelectCategoryForShirt.ShirtColor>
):
        List<T> = mutableListOf<T>().apply {
    // Colors missing from the map are skipped, and repeats add the value again, e.g. [Navy, White,
    // Navy] over {Navy: a} gives [a, a].
    colors.forEach { currentColor ->
        this@toSortedListByShirtColor[currentColor]?.let { currentProduct ->
            add(currentProduct)
        }
    }
}
