/*
 * Models a notice that Gson reads through NoticeJsonAdapterFactory, and derives display values
 * from it. Equality and hashing use only the id, so two copies that differ in read state count as
 * the same notice. getSentTimesAgo turns sentAt into a relative Japanese label, read picks the
 * text style, and noticeType picks an icon drawable.
 */
package jp.co.pridavia.okuru.data.api.response

import app.data.repository.OkuruApi
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.R
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * お知らせ
 * @property id id
 * @property noticeType お知らせ種類
 * @property title 表示タイトル
 * @property body 詳細テキスト
 * @property url 開くURL
 * @property sentAt 送信日時
 * @property read 既読フラグ
 */
@JsonAdapter(NoticeJsonAdapterFactory::class)
data class Notice(
    @SerializedName("id") val id: Int,
    @SerializedName("notice_type") val noticeType: NoticeType,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("sent_at") val sentAt: String,
    @SerializedName("read") var read: Boolean) {

    /**
     * idのみ同一の場合にTrueとする
     */
    override fun equals(other: Any?): Boolean {
        return other is Notice && id == other.id
    }

    override fun hashCode(): Int {
        // This matches equals, so equal ids always give equal hash codes.
        return id
    }

    /** 送信日時の表記 */
    val sentTimesAgo: String
        get() = getSentTimesAgo(Date())

    /**
     * The label is chosen from the elapsed milliseconds: minutes under one hour, hours under one
     * day, days since one calendar month ago, then whole months. For example, 90 minutes gives
     * 5,400,000 / 3,600,000 = 1, which shows as 1時間前.
     */
    fun getSentTimesAgo(now: Date): String {
        val oneHour = 60 * 60 * 1000L
        val oneHourSome = 60 * 1000L
        val oneDayAgo = 24 * 60 * 60 * 1000L

        val sentDate: Date
        try {
            sentDate = OkuruApi.BindingAdapters.parseDate(sentAt)
        } catch (e: ParseException) {
            // A sentAt string that cannot be parsed is shown as it is.
            return sentAt
        }

        val timeAgo = now.time - sentDate.time
        val calendar = Calendar.getInstance()!!
        calendar.time = now
        calendar.add(Calendar.MONTH, -1)
        var lastMonth = calendar.time

        return when {
            timeAgo < oneHour -> String.format("%d分前", timeAgo / oneHourSome)
            timeAgo < oneDayAgo -> String.format("%d時間前", timeAgo / oneHour)
            lastMonth.time < sentDate.time -> String.format("%d日前", timeAgo / oneDayAgo)
            else -> {
                // Each step moves one more month back, so a date between two and three months old
                // returns 2ヶ月前, and anything older than six months gets the final label.
                for (i in 1..5) {
                    calendar.add(Calendar.MONTH, -1)
                    lastMonth = calendar.time
                    if(lastMonth.time < sentDate.time)
                        return String.format("%dヶ月前", i)
                }
                "半年以上前"
            }
        }
    }

    /** テキストの太字 */
    val textStyle: String
        get() = if (read) "normal" else "bold"

    val typeIconResId: Int
        get() = when (noticeType) {
            NoticeType.COUPON -> R.drawable.personal_notice_icon_coupon
            NoticeType.ORDER -> R.drawable.personal_notice_icon_order
            NoticeType.OTHER -> R.drawable.personal_notice_icon_other
        }
}
