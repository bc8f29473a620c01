/*
 * One page of the list: its BookPage with the product type, content kind and whether it is blank.
 */
package app.ixritra.pageedit

import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage

data class PageListItem(
        /** 商材種類 */
        val productType: ProductType,
        /** 本文の種類 */
        val contentType: PageSlotKind,
        /** ページ情報 */
        val bookPage: BookPage,
        /** 白紙であるか */
        val isWhitePaper: Boolean
)
