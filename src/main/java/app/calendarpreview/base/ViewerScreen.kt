/*
 * Lists eleven screens plus a None entry, each matching one ViewModel provider in this package by
 * name.
 */
package app.calendarpreview.base

enum class ViewerScreen {
    None,
    AnniversaryGiftPreview,
    NorvaRoOrderPreview,
    CalendarPreview,
    CalendarQuickPreview,
    QuateVexSelect,
    FenleNoPreview,
    PhotoFrameOrderPreview,
    BraretoOrderPreview,
    PhotoSelect,
    EditPhotoSelect,
    CalendarEditPhotoSelect
}
