/*
 * Configures an IxriTra book: its category, its book type and a required photo count that can be
 * changed after construction.
 */
package jp.co.pridavia.okuru.data.config

import app.marker.empty.PhotoProduct

/**
 * Defaults to the IxriTra category and zero required photos.
 */
data class IxriTra(
    val productCategory: PhotoProduct = PhotoProduct.IxriTra,
    val bookType: BookType,
    var requirePhotoCount: Int = 0,
) {
    enum class BookType {
        chofu_silver_1st,
        jvis_silver_1st,
        jvis_print_1st,
        ;

        /**
         * Only jvis_print_1st returns true; both silver types return false.
         */
        fun isPrint(): Boolean {
            return (this == jvis_print_1st)
        }
    }
}
