/*
 * Loads one page of album photos for a gift book page's image picker, on the given coroutine
 * context, which is IO by default. It first checks the user fetch and collects the asset ids
 * placed on middle pages so that used photos can be marked. It then gets a pager from the cursor
 * or from the album start, groups its photos by calendar day with family events attached, and
 * counts the target page's photos. Every exception along the way, including failed casts and null
 * assertions, is returned as EditImageSelectResult.Error rather than thrown.
 */
package app.ixritra.pagedetail.usecase

import android.text.format.DateFormat
import app.data.repository.OkuruApi
import app.data.repository3.PhotoItemPager
import app.data.repository3.PhotoItemRepository
import app.order.payload.EditPayload
import app.ixritra.edit.select.observers.IxriTraEditSelectItemGroup
import app.ixritra.pageedit.IxriTraPageLayout
import app.ui.util.UiState
import jp.co.pridavia.okuru.data.api.response.events
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEditImageSelectData(
    private val repository: PhotoItemRepository,
    private val savedProductPayload: EditPayload,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * This is resolved on first use inside invoke's try block, so a payload that is not a gift, or
     * that has no gift or book, comes back as an Error result. If the initializer throws, Kotlin's
     * lazy runs it again on the next access.
     */
    private val ixriTra by lazy {
        val gift = (savedProductPayload as EditPayload.GiftEditPayload).gift!!
        gift.ixriTra.first()!!
    }

    suspend operator fun invoke(
        isJalnevel: Boolean,
        albumId: Int,
        pageId: String,
        isNext: Boolean,
        mediaId: Long?,
        baseDate: String
    ): EditImageSelectResult =
        withContext(coroutineContext) {
            try {
                val user = OkuruApi.fetchUser()
                // A failed user fetch stops the load, and the catch below turns its error into the
                // result.
                if (user is UiState.ErrorState) {
                    throw user.error
                }
                val selectedItemEntities = mutableListOf<SelectedItem>()
                ixriTra
                    .bookPage
                    .forEach { bookPage ->
                        if (bookPage.pageTypeTypeSafety == IxriTraPageLayout.MIDDLE) {
                            selectedItemEntities += bookPage
                                .photos
                                .mapNotNull { photo ->
                                    photo.photo?.assetId
                                }
                        }
                    }

                val selectedPhotoItems = repository.findAllBySelectedItems(selectedItemEntities)
                // Without a cursor, or when the cursor query returns nothing, load from the album start.
                val pager: PhotoItemPager = if (mediaId != null) {
                    repository.fetchJalnevelPhotoItemsMore(
                        remote = isJalnevel,
                        familyId = albumId,
                        isDesc = !isNext,
                        sinceId = mediaId,
                        albumId = baseDate
                    )
                } else {
                    null
                } ?: repository.findAllByAlbumInfo(isJalnevel, albumId, baseDate)!!

                val familyData = repository.fetchFamily(isJalnevel, albumId)

                // A descending pager's photos are reversed before grouping. Because groupBy keeps
                // keys in first-seen order, the group order follows this list.
                val data = if (pager.isDesc) {
                    pager.photoItems.reversed()
                } else {
                    pager.photoItems
                }
                    .groupBy {
                        // Photos taken on the same calendar day share one key, so three photos
                        // from one day form a single group.
                        DateFormat.format("yyyy年MM月dd日", it.dateTaken).toString()
                    }
                    .map { entry ->
                        IxriTraEditSelectItemGroup.createGroup(
                            title = entry.key,
                            allInFolder = entry.value,
                            usedPhotos = selectedPhotoItems,
                            events = familyData?.children?.events(Date(entry.value[0].dateTaken))
                        )
                    }
                // Counts the filled slots on the page whose id is pageId. If no page matches, the
                // !! fails and the load ends as an Error. This one count is used for both the
                // maximum and the current size.
                val size = ixriTra
                    .bookPage
                    .firstOrNull {
                        it.id == pageId
                    }!!
                    .photos
                    .mapNotNull {
                        it.photo
                    }.size

                EditImageSelectResult.Success(
                    groups = data,
                    maxPhotoSize = size,
                    currentPagePhotoSize = size,
                    hasNext = pager.hasNext,
                    // The next request goes on after this page's last photo, only while more
                    // exist; the earlier photos lie before its first.
                    nextBaseInfo = pager.lastItemInfo(),
                    reverseBaseInfo = pager.firstItemInfo()
                )
            } catch (throwable: Throwable) {
                EditImageSelectResult.Error(throwable)
            }
        }
}
