/*
 * Runs two upload steps, CatalogSource and PhotoCardUploadEmitter, as Completable sources over an
 * OkuruApi built as a reflective proxy, so no server is involved. The proxy logs each method call
 * with its arguments into calls. It returns whatever the answers map holds for that method name,
 * so each test can check both the request sent and what the step did with the reply.
 */
package app.calendar.jobs

import android.app.Application
import android.util.Size
import app.data.repository.OkuruApi
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.response.GeneratedCatalog
import jp.co.pridavia.okuru.data.api.response.GeneratedMessageCard
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardUploadStepsTest {

    /**
     * Shared by every proxy a test creates, so calls.single() also proves no other API method was
     * called.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /** An API that answers the named call with the given value and records every call. */
    private fun api(answers: Map<String, Any?>): OkuruApi =
        Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            // A method with no entry in the map answers null.
            answers[method.name]
        } as OkuruApi

    @Test
    fun theCatalogStepAsksForTheCatalogOfItsVariantAndFailsWithTheServersError() {
        val context = RuntimeEnvironment.getApplication()
        val ok = GiftUploadContext(context, api(mapOf("generateCatalog" to Single.just(GeneratedCatalog(IdResult(5))))), Gift(), ProductType.wall)
        // blockingGet on a Completable returns null on completion and the error otherwise, so
        // assertNull means the step completed.
        assertNull(Completable.create(CatalogSource(ok, 42)).blockingGet())
        assertEquals("generateCatalog" to listOf<Any?>(42), calls.single())

        val refused = IllegalStateException("refused")
        val failing = GiftUploadContext(context, api(mapOf("generateCatalog" to Single.error<GeneratedCatalog>(refused))), Gift(), ProductType.wall)
        // The step passes on the API's own exception object unchanged.
        assertSame(refused, Completable.create(CatalogSource(failing, 42)).blockingGet())
    }

    @Test
    fun theMessageCardIsRenderedSentAsAnImageFormAndGetsTheServersId() {
        val card = MessageCard(text = "Happy new year")
        val gift = Gift().apply { messageCard = card }
        val uploader = BraretoUploader(RuntimeEnvironment.getApplication(),
            api(mapOf("generateMessageCard" to Single.just(GeneratedMessageCard(IdResult(77))))), gift, ProductType.wall, null)

        // The card is drawn at 60×40 and sent under id 9, which the first argument check below
        // confirms.
        assertNull(Completable.create(PhotoCardUploadEmitter(uploader, Size(60, 40), 9)).blockingGet())

        val (name, args) = calls.single()
        assertEquals("generateMessageCard", name)
        assertEquals(9, args[0])
        val form = args[1] as MultipartBody
        assertEquals(MultipartBody.FORM, form.type)
        // The first form part carries the PNG under the field name image.
        assertEquals("form-data; name=\"image\"; filename=\"image.png\"", form.part(0).headers!!["Content-Disposition"])
        // The id 77 from the reply is written into the gift's message card.
        assertEquals(77, card.messageCardId)
    }
}
