package jp.co.pridavia.okuru

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start under Robolectric, its host here, as Android starts it: the application class that the
 * manifest names, then the manifest's launcher activity, with the shop's server stand-in answering; prints the
 * screen shown. Run by the README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("stand-in server: ${ShopServer.start()}")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // A phone has a device id; the guest sign-in of the first launch sends it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The first-launch work answers on the server's threads: let the main looper take the answers.
        val until = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Lay the screen out at the display's size, as the device's next frame would, so that lists show their rows.
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        println("screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
        shadowOf(activity).peekNextStartedActivity()?.let { println("it starts next: ${it.component?.className}") }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        // The home screen is mostly pictures: banners, the create buttons and the product rows.
        if (view is android.widget.ImageView && view.drawable != null) println("  image: ${name(view)} ${view.width}x${view.height}")
        if (view is androidx.recyclerview.widget.RecyclerView) println("  list: ${name(view)}, ${view.adapter?.itemCount ?: 0} rows")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun name(view: View) =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
}
