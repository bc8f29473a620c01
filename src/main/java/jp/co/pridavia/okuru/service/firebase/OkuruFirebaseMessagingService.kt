/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived builds a notification on the
 * "fcm_channel" channel, using the app name as title and the message's notification body as text.
 * It posts the notification only when the data payload carries an "id", and tapping it opens
 * HomeActivity. onNewToken hands each refreshed token to the AuthManager taken from Koin.
 */
package jp.co.pridavia.okuru.service.firebase

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.common.event.AuthManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.home.HomeActivity
import org.koin.android.ext.android.getKoin

class OkuruFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // The "id" data value becomes the notification ID, so a later message with the same id
        // replaces the shown notification instead of adding another.
        val id = data["id"]

        //Builderに設定を追加
        val builder = NotificationCompat.Builder(applicationContext, "fcm_channel").apply {
            // ステータスバーに表示されるアイコン指定
            setSmallIcon(R.drawable.notification_icon)
            // 通知のタイトル
            setContentTitle(getString(R.string.app_name))
            // 通知のサブタイトル
            remoteMessage.notification?.let { setContentText(it.body) }
            // 通知音・バイブレーション・バックライトを設定
            // (DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS: LED の点灯指定)
            setDefaults(Notification.DEFAULT_SOUND or  Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            // 通知をタップしたときにそのまま削除する場合
            setAutoCancel(true)
            // 通知をタップしてから開くActivityの指定
            val homeIntent = Intent(this@OkuruFirebaseMessagingService, HomeActivity::class.java)
            // With request code 0 and FLAG_UPDATE_CURRENT, every notification from this service
            // shares one PendingIntent, which is updated in place rather than duplicated.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            setContentIntent(pendingIntent)
        }

        //notify(第一引数はidなど直接呼べるnullだったら制御可能)
        id?.let {
            // toInt() throws NumberFormatException for a non-numeric id: "42" posts with ID 42,
            // but "abc" aborts before anything is shown.
            NotificationManagerCompat.from(applicationContext).notify(it.toInt(), builder.build())
        }
    }

    override fun onNewToken(newToken: String) {
        getKoin().get<AuthManager>().registerDevice(newToken)
    }
}
