/*
 * Enumerates page layouts, each with a string label and a fixed Int from getSpanCount: START and
 * END give 0, COVER and MIDDLE 1, INDEX 12.
 */
package app.ixritra.pageedit

enum class IxriTraPageLayout constructor(val label: String) {
    COVER("cover"),
    START("start"),
    MIDDLE("middle"),
    INDEX("index"),
    END("end");

    fun getSpanCount(): Int {
        return when (this) {
            COVER -> 1
            START -> 0
            MIDDLE -> 1
            INDEX -> 12
            END -> 0
        }
    }

    companion object
}
