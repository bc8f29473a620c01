/*
 * Holds one page of notices with its page position and the unread count.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class PersonalNotices(
        @field:SerializedName("current_page") val currentPage: Int,
        @field:SerializedName("total_pages") val totalPages: Int,
        @field:SerializedName("notice_unread_count") var noticeUnreadCount: Int,
        @field:SerializedName("notices") val notices: List<Notice>
)
