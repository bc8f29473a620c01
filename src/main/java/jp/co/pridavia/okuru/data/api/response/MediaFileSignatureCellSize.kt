/*
 * Five size variants, ORIGINAL through SMARTPHONE, with no attached values.
 */
package jp.co.pridavia.okuru.data.api.response

enum class MediaFileSignatureCellSize {
    ORIGINAL,
    SMALL,
    MEDIUM,
    LARGE,
    SMARTPHONE
}
