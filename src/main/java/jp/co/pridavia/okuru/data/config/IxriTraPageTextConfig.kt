/*
 * Models a page's text as either filled, or blank with a string-resource placeholder or with
 * nothing shown.
 */
package jp.co.pridavia.okuru.data.config

import jp.co.pridavia.okuru.R

/**
 * 【フォトブック】ページ文言
 */
sealed class IxriTraPageTextConfig {
    object NotBlank : IxriTraPageTextConfig()
    sealed class Blank : IxriTraPageTextConfig() {
        data class PlaceHolder(val placeHolderTextId: Int) : Blank()
        object Empty : Blank()

        companion object {
            /**
             * Declared to return the base type, so callers receive IxriTraPageTextConfig rather
             * than Blank.
             */
            fun getDefaultPlaceHolder(): IxriTraPageTextConfig {
                return PlaceHolder(R.string.photo_book_blank_layout_text_placeholder)
            }
        }
    }
}
