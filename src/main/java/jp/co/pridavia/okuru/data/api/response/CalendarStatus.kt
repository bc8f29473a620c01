/*
 * Maps each calendar generation state to the exact status string that appears in the response.
 */
package jp.co.pridavia.okuru.data.api.response

enum class CalendarStatus(val status: String) {
    CalendarStatusRegistered("registered"),
    CalendarStatusGenerating("generating"),
    CalendarStatusGenerated("generated"),
    CalendarStatusFail("fail_to_generate")
}
