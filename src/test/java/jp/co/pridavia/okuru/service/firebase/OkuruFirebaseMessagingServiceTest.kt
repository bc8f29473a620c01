/*
 * Drives OkuruFirebaseMessagingService under Robolectric: of two incoming messages only one may
 * post a notification, the application must create the channel they are posted on, and a new token
 * must reach the server through AuthManager. The token test puts AuthManager into Koin over a
 * Proxy-built OkuruApi that records the token it is sent, and stopKoin after each test clears that
 * container so the next test starts empty.
 */
package jp.co.pridavia.okuru.service.firebase

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Single
import java.lang.reflect.Proxy
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 66, push notifications: a message shows a notification under its id that opens the home
 * screen, and a new token registers the device again through AuthManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class OkuruFirebaseMessagingServiceTest {

    /**
     * The first and third tests run under the plain Application; the channel test switches to
     * OkuruApplication.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun aMessageWithAnIdShowsANotificationThatOpensHomeAndOneWithoutShowsNothing() {
        val service = Robolectric.buildService(OkuruFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // The first message's "id" data entry, "7", becomes the notification id; the second has no
        // id and, as the count of 1 shows, posts nothing.
        service.onMessageReceived(RemoteMessage(mapOf("id" to "7"), RemoteMessage.Notification("t", "お届けしました")))
        service.onMessageReceived(RemoteMessage(mapOf("other" to "1")))

        assertEquals(1, notifications.size())
        val notification = notifications.getNotification(7)
        // The title is the app name, not the message's own title "t"; the text is the message's
        // notification body.
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("お届けしました", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The saved intent behind the content PendingIntent targets HomeActivity.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
    }

    @Test
    @Config(application = OkuruApplication::class)
    fun theApplicationCreatesTheChannelThePushNotificationsArePostedOn() {
        // The channel exists as soon as OkuruApplication has started; no service call is needed to
        // create it.
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.getNotificationChannel("fcm_channel")
        assertEquals(app.getString(R.string.fcm_channel_name), channel.name.toString())
    }

    @Test
    fun aNewTokenRegistersTheDevice() {
        val tokens = mutableListOf<String>()
        // The API answers the device registration only; it keeps the token it was sent.
        val api = Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, method, args ->
            check(method.name == "registerDeviceToken") { method.name }
            // Any other API method fails the call through check; registerDeviceToken's first
            // argument is the token.
            tokens.add(args[0] as String)
            Single.just(BoolResult(true))
        } as OkuruApi
        // AuthManager needs a CrashReporter; this one ignores every call.
        val reporter = object : CrashReporter {
            override fun recordException(throwable: Throwable) {}
            override fun setUserId(identifier: String) {}
            override fun setCrashlyticsEnabled(enabled: Boolean) {}
        }
        // The service obtains AuthManager from Koin, so it must be started before the service is
        // created.
        startKoin { modules(module { single { AuthManager(app, reporter, api) } }) }
        val service = Robolectric.buildService(OkuruFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-2")

        // Exactly one registration was made, with the new token.
        assertEquals(listOf("token-2"), tokens)
    }
}
