/*
 * Carries the total unread count from JSON as a reassignable var.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class PersonalNoticesRead(
        @field:SerializedName("total_unread_count") var totalUnreadCount: Int
)
