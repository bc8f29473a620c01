/*
 * Builds the page edit list for the gift's first book, optionally replacing it with the result of
 * getMergedIxriTra first. Each page's type string picks a slot kind, the slot kind picks an edit
 * mode from the product's edit config, disabled pages are dropped, and an Add row is inserted
 * after every middle item. Failures while reading the book return Error; a missing product type or
 * an unknown page type throws instead.
 */
package app.ixritra.pages.usecase

import app.order.payload.EditPayload.GiftEditPayload
import app.ixritra.pageedit.PageEditListItem
import app.ixritra.pageedit.PageSlotKind
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.IxriTraPageEditConfig

internal suspend fun MergedIxriTraUseCase.pageEditListCoroutine(requireBook: Boolean): PageEditListResult {
    val payload = savedProductPayload as GiftEditPayload
    val editConfig = IxriTraEditConfig.of(
        payload.productType?.ixriTra()?.bookType
    )

    // Only loading the book is reported as an error result; mapping failures propagate.
    val mergedBook = try {
        // A null gift or null book list fails requireNotNull and an empty list fails first(); both
        // are caught below and returned as Error.
        requireNotNull(payload.gift?.ixriTra?.first()).let {
            // When requireBook is false the stored book is used as it is and no merge call is
            // made.
            if (requireBook) getMergedIxriTra(it) else it
        }
    } catch (t: Throwable) {
        return PageEditListResult.Error(t)
    }

    // This sits outside the try, so a null product type throws a NullPointerException to the
    // caller rather than becoming Error.
    val productType = payload.productType!!
    return PageEditListResult.Success(
        mergedBook.bookPage.mapNotNull {
            // Any page type not listed throws IllegalStateException, which aborts the whole list
            // and not just that page.
            val pageSlotKind = when (it.pageType) {
                "cover" -> PageSlotKind.Cover
                "start" -> PageSlotKind.Start
                "middle" -> PageSlotKind.Middle
                "index" -> PageSlotKind.Index
                "end" -> PageSlotKind.End
                else -> error("pageType is not match: ${it.pageType}")
            }
            val editMode = when (pageSlotKind) {
                PageSlotKind.Cover -> editConfig.cover
                PageSlotKind.Start -> editConfig.start
                PageSlotKind.Middle -> editConfig.middle
                PageSlotKind.Index -> editConfig.index
                PageSlotKind.End -> editConfig.end
                else -> error("contentType is not match: ${it.pageType}")
            }

            // mapNotNull removes disabled pages; for example, cover (Disabled), middle, middle,
            // end gives middle, Add, middle, Add, end after the flatMap below.
            if (editMode == IxriTraPageEditConfig.Disabled) {
                null
            } else {
                // The white paper flag is true only for the WhitePaper edit mode; other enabled
                // modes pass false.
                PageEditListItem(
                    productType,
                    pageSlotKind,
                    it,
                    editMode is IxriTraPageEditConfig.WhitePaper,
                    hasPasteboard = editConfig.hasPasteboard,
                )
            }
        }.flatMap { item ->
            // Each middle spread is followed by its add button row, which adds a spread after it
            // (MiddlePageClickListener reads the page before the button).
            if (item.contentType == PageSlotKind.Middle) listOf(item, item.copy(contentType = PageSlotKind.Add)) else listOf(item)
        }
    )
}
