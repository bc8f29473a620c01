/*
 * Product detail sections, each tagged with a fixed position index.
 */
package app.productselect.section

enum class ProductSectionType(val index: Int) {
    MainImage(0),
    Price(1),
    DetailImage(2),
}
