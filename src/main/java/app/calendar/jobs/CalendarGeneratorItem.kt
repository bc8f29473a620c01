package app.calendar.jobs

import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard

/**
 * Unlike FenleNoUploaderItem, calendar generation requires a message card.
 */
data class CalendarGeneratorItem(
    val messageCardItem: MessageCard,
    val productType: ProductType,
)
