/*
 * Row data for the page edit list, with the same fields as PageListItem plus hasPasteboard.
 */
package app.ixritra.pageedit

import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage

data class PageEditListItem(
        /** 商材種類 */
        val productType: ProductType,
        /** 本文の種類 */
        val contentType: PageSlotKind,
        /** ページ情報 */
        val bookPage: BookPage,
        /** 白紙であるか */
        val isWhitePaper: Boolean,
        @JvmField val hasPasteboard: Boolean
)
