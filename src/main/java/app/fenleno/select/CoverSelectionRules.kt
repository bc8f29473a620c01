/*
 * Checks whether a cover is valid and applies a chosen cover.
 */
package app.fenleno.select

import jp.co.pridavia.okuru.data.api.response.Cover

interface CoverSelectionRules {
    fun isCoverValid(cover: Cover): Boolean
    fun applyCover(cover: Cover)
}
