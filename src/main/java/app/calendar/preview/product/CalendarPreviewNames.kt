package app.calendar.preview.product

import app.common.event.AuthManager
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

// The names the calendar preview's actions and observers use for members that stand under
// other names.

/** The product type of the previewed calendar. */
internal fun CalendarPreviewViewModel.getProductType(): ProductType = productType

/** The previewed calendar. */
internal fun CalendarPreviewViewModel.getCalendar(): Calendar = calendar

/** Whether the user is signed in as a member, who can go on to order (as the other previews decide). */
internal fun AuthManager.isLoggedIn(): Boolean = isMember
