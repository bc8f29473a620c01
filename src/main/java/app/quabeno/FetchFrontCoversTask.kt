/*
 * Fetches the front covers for the gift's product category inside the model's loading wrapper. A
 * failure goes to the model's error handler. On success each photo card gets a cover id and image
 * URL, then the cover list is published and the optional callback runs, so the callback runs only
 * after a successful fetch. When used as a suspend function type, the supplied scope is not used.
 */
package app.quabeno

import app.data.repository3.Result
import kotlinx.coroutines.CoroutineScope
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel

class FetchFrontCoversTask(
    val model: QuabeNoViewModel,
    val onComplete: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run(){
        model.loading {
            when (
                val result = model.photoCardRepository.getFrontCover(model.gift.productCategoryString)
            ){
                is Result.Failure -> model.errorHandler(result.throwable)
                is Result.Success -> {
                    // A card that already has a cover id keeps it and only refreshes its URL;
                    // first { } throws when that id is not in the fetched list.
                    result.data.let { json ->
                        // 各アイテムのカバーIDとカバー画像URLを設定します。
                        model.gift.photoCards.forEach { photoCard ->
                            if (photoCard.frontCoverId == -1) {
                                // -1 marks a card with no cover yet, and it takes the first cover;
                                // an empty cover list makes first() throw.
                                photoCard.run {
                                    frontCoverId = json.covers.first().id
                                    converImageUrl = json.covers.first().originalImageUrl
                                }
                            } else {
                                // 前面カバをギフトの `photoCard.frontCoverId`から持ってくる．
                                photoCard.converImageUrl = json.covers.first { photoCard.frontCoverId == it.id}.originalImageUrl
                            }
                        }

                        // 前面カバー一覧のリストを更新します。
                        model.covers.value = json.covers
                        // カバー一覧の取得完了後に追加の処理があれば、ここで呼び出します。
                        onComplete?.invoke()
                    }
                }
            }
        }
    }
}
