/*
 * Holds a T-shirt's products as a grid indexed by size, then color, plus the picked size and color
 * indices. It resolves that pick to one product, per-color stock states and thumbnails. Name and
 * description come from the last size's last product, so the grid and its last row must not be
 * empty.
 */
package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.api.response.isStockOuts
import jp.co.pridavia.okuru.data.api.response.shirtThumbnailUrls

/**
 * サイズとカラーの選択のカテゴリー（Tシャツ）
 */
open class ProductSelectCategoryForShirt(
    val productsSizeAndColor: List<List<Product>>,
    val colors: List<ShirtColor>
) : ProductSelectCategory(
    productsSizeAndColor.last().last().shortenedName.orEmpty(),
    productsSizeAndColor.last().last().description.orEmpty()
) {
	
	/**
	 * Both are null until the matching select call, which stores the index as given.
	 */
	var selectedColorIndex: Int? = null
	var selectedSizeIndex: Int? = null
    /**
     * カラー
     */
    enum class ShirtColor {
        White,
        Black,
        Gray,
        Navy,
        Sand
    }
	
	
	fun getPresentProduct(): Product {
		return productsSizeAndColor.last().last()
	}
	
	/**
	 * 選択した製品情報
	 */
    fun getProductForSelectedSizeAndColor(): Product? =
        selectedSizeIndex?.let { pickedSize ->
            selectedColorIndex?.takeIf { pickedColor ->
                pickedSize < productsSizeAndColor.size && pickedColor < productsSizeAndColor[pickedSize].size
            }?.let { pickedColor ->
                productsSizeAndColor[pickedSize][pickedColor]
            }
        }

	/**
	 * サムネイルの画像URL
	 */
    fun getThumbnailUrls(): List<String> {
		// Always taken from the last size's row, so the thumbnails do not follow the selected
		// size.
		return productsSizeAndColor.last().shirtThumbnailUrls()
	}
	
    /**
	 * 選択したサイズのカラーごとの品切れ状態
	 */
	fun isStockOuts(): List<Boolean> {
        // With no size picked, every color of the last size counts as in stock, e.g. five false
        // values for a five-color row.
        return selectedSizeIndex
                ?.let { productsSizeAndColor[it].isStockOuts() }
                ?: productsSizeAndColor.last().size.let { count ->
                    List(count) { false }
                }
	}

    /**
     * カラーの選択
     */
	fun selectColor(index: Int) {
		selectedColorIndex = index
	}
	
    /**
     * サイズの選択
     */
	fun selectSize(index: Int) {
		selectedSizeIndex = index
	}
	
}
