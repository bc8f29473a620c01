package app.ixritra.pages.usecase

import app.data.repository3.IxriTraLayoutSource
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.api.response.toBookPageFrame
import jp.co.pridavia.okuru.data.api.response.toBookText
import jp.co.pridavia.okuru.data.api.response.toLayoutGuidUrls
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class MergedIxriTraUseCase(
    val savedProductPayload: EditPayload,
    private val ixriTraLayoutRepository: IxriTraLayoutSource,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) {

    /**
     * @param ixriTra 元のPhotoBook。
     * @return [ixriTra]からBookPage, GuidUrlsを差し替えたもの。
     */
    suspend fun getMergedIxriTra(ixriTra: IxriTra): IxriTra {
        val bookPages = ixriTra.bookPage
        val layoutIds = ixriTra.bookPage.map {
            it.ixriTraPageLayoutId
        }.distinct()
        val layouts = ixriTraLayoutRepository.loadLayoutsByIds(ixriTra.productId, layoutIds)
        // Throws IllegalArgumentException unless exactly one layout comes back per distinct id.
        require(
            layouts
                .ixriTraPageLayouts
                .size == layoutIds.size
        )
        bookPages.forEach { page ->
            val pageLayout = layouts.ixriTraPageLayouts.firstOrNull {
                it.ixriTraPageLayout.id == page.ixriTraPageLayoutId
            }!!
            val bookPageFrames = pageLayout.ixriTraPageLayout.masks.map { mask ->
                mask.toBookPageFrame(photo = null)
            }
            val bookTexts = pageLayout.ixriTraPageLayout.texts?.map {
                it.toBookText()
            }
            page.photos.forEach { photo ->
                photo.rect = bookPageFrames.firstOrNull {
                    it.frameId == photo.frameId
                }?.rect!!
            }
            // zip stops at the shorter list, so extra texts keep their old rect; null layout texts
            // leave every text unchanged.
            bookTexts?.zip(page.texts)?.forEach { (new, old) ->
                old.rect = new.rect
            }
            page.layoutGuidUrls = pageLayout.ixriTraPageLayout.commonLayoutGuidUrls?.toLayoutGuidUrls()
        }
        // Pages are changed in place; the argument itself is returned.
        return ixriTra
    }

    /**
     * The page list of the book once its layout is in place. A book kept from before (InitialState)
     * gets its frames and texts back from its layouts first; a failed layout gives the error.
     */
    operator fun invoke(layoutState: IxriTraUseCaseState): LiveData<PageEditListResult> = liveData {
        emit(
            when (layoutState) {
                is IxriTraUseCaseState.Error -> PageEditListResult.Error(layoutState.error)
                // The book and its layouts load on the injected context (IO), off the main thread.
                else -> withContext(coroutineContext) {
                    pageEditListCoroutine(layoutState == IxriTraUseCaseState.InitialState)
                }
            }
        )
    }

}
