/*
 * Fetches the photo book details for the request, picks the page entry matching the selected
 * product slug, and copies its values into the payload and its first book; any exception becomes a
 * Failure instead of propagating.
 */
package app.ixritra.pagedata

import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.CoroutineScope

//フォトブック商品詳細を取得する
suspend fun CoroutineScope.updateIxriTraPageData(request: PageDataRequest): PageDataResult =
    try {
        // requireNotNull makes a null repository response throw, so it ends in the catch below.
        val ixriTraDetails =
            requireNotNull(request.repository.fetchIxriTraDetails(request.ixriTra)).ixriTraDetails

        // Pages from all details are joined in order, so when two share a slug the first one found
        // wins.
        val pages: ArrayList<IxriTraDetails.IxriTraDetail.Page> = arrayListOf()
        ixriTraDetails.forEach {
            pages.addAll(it.pages)
        }

        //ここで指定したProductSlugがないとエラー
        val page = pages.firstOrNull { page -> page.slug == request.productSlug }
            ?: throw IllegalStateException("No matched page data with selected product:${request.productSlug}. check parameters.")

        //選択された商品の情報でペイロードとフォトブックを更新する
        request.payload.productType = ProductType.find(page.slug)
        request.payload.gift.productId = page.productId
        // If the first book is null, the !! throws and the result becomes Error.
        request.payload.gift.ixriTra.get(0)!!.run {
            pageCount = page.page.toInt()
            maxPhotoSize = page.maxPhotoCount
            productId = page.productId
            spreadCount = page.spreadCount
        }
        PageDataResult.Success
    } catch (e: Throwable) {
        PageDataResult.Failure(e)
    }
