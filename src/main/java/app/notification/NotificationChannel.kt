/*
 * Defines the app's single notification channel with its id, name resource and importance.
 */
package app.notification

import jp.co.pridavia.okuru.R

enum class NotificationChannel(
    @JvmField val id: String,
    @JvmField val nameRes: Int,
    @JvmField val importance: Int
) {
    News("fcm_channel", R.string.fcm_channel_name, 3);
}
