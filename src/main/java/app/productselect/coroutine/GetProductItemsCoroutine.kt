/*
 * Loads the product groups for the current category with the "main" key inside the view model's
 * loading wrapper and stores them on the view model. On a first load it seeds one selected index
 * per group, then finds the first group whose categories offer showProductId. It then publishes
 * the group titles with that position. A refresh republishes the categories instead of repeating
 * the search. onComplete runs only after a successful load, and failures go to errorHandler.
 */
package app.productselect.coroutine

import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel

class GetProductItemsCoroutine(
    private val viewModel: ProductSelectViewModel,
    private val isRefresh: Boolean,
    private val onComplete: (() -> Unit)?
) {
    suspend operator fun invoke() = with(viewModel) {
        loading {
            when (val result =
                productsRepository.getProductInfos(
                    category.value,
                    "main"
                )) {
                is Result.Success -> {
                    productGroups = result.data
                    if (!isRefresh) {
                        // This appends one zero per group, so each group starts on its first
                        // category unless the search below replaces it.
                        repeat(result.data.size) {
                            selectedIndices.add(0)
                        }
                        val productId = showProductId
                        productGroups?.let { groups ->
                            // Select the first group whose categories offer the product; otherwise fall back to the first group
                            run search@{
                                groups.forEachIndexed { productGroupIndex, productGroup ->
                                    currentPosition = productGroupIndex
                                    // Products are mapped to their categories and deduplicated in
                                    // first-seen order, so the index points into the distinct
                                    // category list. For example, categories [A, A, B] become [A,
                                    // B], and if only B offers the product the index is 1.
                                    val productIndex = productGroup.products
                                        .map { resolveCategory(it) }
                                        .toSet()
                                        .toList()
                                        .indexOfFirst { type ->
                                            type?.selectableProducts()
                                                ?.any { it.id == productId } == true
                                        }
                                    if (productIndex >= 0) {
                                        selectedIndices[productGroupIndex] = productIndex
                                        // This leaves the whole run block, so currentPosition
                                        // keeps the matching group and the reset below is skipped.
                                        return@search
                                    }
                                }
                                // This line is reached only when no group offers the product.
                                currentPosition = 0
                            }
                        }
                        productCategory.value = TaxonsInfo(
                            result.data.map { productGroup ->
                                TaxonInfo(
                                    productGroup.uuid,
                                    productGroup.title
                                )
                            },
                            currentPosition
                        )
                    } else {
                        publishCategories()
                    }
                    onComplete?.invoke()
                }
                is Result.Failure -> {
                    errorHandler.invoke(result.throwable)
                }
            }
        }
    }
}
