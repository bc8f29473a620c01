/*
 * Lists the kinds of text slot, from spine labels to page index.
 */
package jp.co.pridavia.okuru.data.db

enum class TextType {
    SPINE_TITLE,
    SPINE_SUBTITLE,
    TITLE,
    SUBTITLE,
    CHILD_MOON_AGE,
    PAGE_INDEX,
    NORMAL
}
