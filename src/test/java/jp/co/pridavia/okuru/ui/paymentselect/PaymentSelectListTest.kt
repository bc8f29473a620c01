/*
 * A Robolectric test of the payment select activity against ShopServer, using a real Retrofit
 * OkuruApi. Before the test, the server is reset and started, and an OkHttp interceptor adds the
 * Authentication-Token header from the token field. The test then signs in as a guest to fill that
 * token, starts Koin with the API and an Order scope, and creates that scope. The test waits for
 * the method list, checks that the rows are as wide as the list, drives the expiry picker and
 * checks the validation dialog. After the test, Koin and the server are stopped.
 */
package jp.co.pridavia.okuru.ui.paymentselect

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.paymentselect.listeners.YearMonthChangeHandler
import app.validation.FormValidator
import com.google.gson.Gson
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * The payment select screen (job: choose how to pay): the methods the server offers are listed in
 * rows as wide as the list, and the expiry field's picker fills in the card's expiry date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentSelectListTest {

    /**
     * The interceptor reads this field on every request, so once the guest sign-in sets it, every
     * later call carries the token.
     */
    private var token = ""

    @Before
    fun start() {
        ShopServer.reset()
        val url = ShopServer.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authentication-Token", token).build())
        }.build()
        val api = Retrofit.Builder().baseUrl(url).client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        // The sign-in is a blocking call, so the token is set before Koin, and with it any screen,
        // is started.
        token = api.authenticateGuest("device-1", "fcm-1", "Android").blockingGet().authenticationToken
        val app = RuntimeEnvironment.getApplication()
        // The Order scope holds the payload, a FormValidator and the view model, and the view
        // model takes the API, the payload and the validator through get().
        startKoin {
            modules(module {
                single { api }
                scope(named(PayloadMode.Order)) {
                    scoped { OrderPayload(1, 2, ProductType.box_s, null) }
                    scoped { FormValidator(app) }
                    viewModel { PaymentSelectViewModel(get(), get(), get()) }
                }
            })
        }
        // The scope is created under PayloadMode.Order.name with its qualifier before the activity
        // is built, so the activity can find its scoped objects.
        GlobalContext.get().getOrCreateScope(PayloadMode.Order.name, named(PayloadMode.Order))
    }

    @After
    fun stop() {
        stopKoin()
        ShopServer.stop()
    }

    @Test
    fun theMethodsAreListedInRowsAsWideAsTheListAndThePickerSetsTheExpiry() {
        val activity = Robolectric.buildActivity(PaymentSelectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        val looper = shadowOf(Looper.getMainLooper())
        // The answer comes on the server's thread; each round lays the screen out at the display's
        // size, as the device's next frame would.
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        var rounds = 0
        // Each round advances the Robolectric clock by 50 ms, lays the window out and sleeps 20 ms
        // of real time so the server thread can answer. With at most 200 rounds, that is about 4
        // seconds of real waiting before the assertion fails.
        while (list.adapter == null && rounds++ < 200) {
            looper.idleFor(Duration.ofMillis(50))
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            // idleFor moves only the looper's clock, so this real sleep is what gives the network
            // thread time to deliver the answer.
            Thread.sleep(20)
        }
        assertTrue("the methods are listed", list.adapter is PaymentSelectActivity.PaymentMethodAdapter)
        // The next frame shows the rows.
        looper.idle()
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        assertEquals(2, list.childCount)
        assertTrue(activity.itemWidth > 0)
        // itemWidth must already be set from the list's laid-out width, and a value of zero would
        // mean the rows were sized before layout.
        assertEquals(list.width, activity.itemWidth)
        // Each row the list builds is as wide as the list.
        val adapter = list.adapter as PaymentSelectActivity.PaymentMethodAdapter
        assertEquals(2, adapter.itemCount)
        // A fresh view holder is created so the test checks the width the adapter gives new rows,
        // not only rows already bound.
        assertEquals(list.width, adapter.createViewHolder(list, adapter.getItemViewType(0)).itemView.layoutParams.width)

        // The expiry field opens the picker; a pick fills in year/month.
        activity.viewModel.voidResult.value = null
        assertTrue(activity.pickerView.isShowing())
        // The handler is given index 1 into expireYears and month index 3. The month is shown one
        // higher, so the result reads expireYears[1] followed by "/4".
        YearMonthChangeHandler(activity)(1, 3)
        val form = activity.viewModel.creditCardForm
        assertEquals("${activity.viewModel.expireYears[1]}/4", form.result.get())
        assertEquals(activity.viewModel.expireYears[1] to "4", form.suggestion)

        // Next on the new card with no number: the screen says what is missing.
        activity.viewModel.selectedPosition.value = (0 until adapter.itemCount).first { activity.viewModel.getPaymentMethodType(it) == 1 }
        activity.validateAndSubmit()
        // The looper is drained so the validation dialog is shown before it is read.
        looper.idle()
        // Only the first line of the dialog message is compared, and it names the required
        // card-number field.
        assertEquals(activity.getString(R.string.validation_field_required, activity.getString(R.string.validation_credit_card_number)),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().lines().first())
    }
}
