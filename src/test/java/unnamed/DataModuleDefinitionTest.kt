/*
 * Starts Koin with the three payload scopes bound to DataModuleDefinition's instances and picks a
 * product through the global ProductTypeHolder. It then checks that the Edit scope gives a gift
 * payload, gives the same instance on a second get, and that the Select scope gives none.
 */
package unnamed

import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.data.config.ProductType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataModuleDefinitionTest {

    @After
    fun tearDown() {
        // Koin's global context and ProductTypeHolder outlive the test; without this, startKoin in
        // a later test would throw because Koin is already started.
        stopKoin()
        ProductTypeHolder.productType = null
    }

    @Test
    fun editScope_holdsOnePayloadOfTheSelectedProductAndOnlyThere() {
        // The payload scopes as AppViewModelModule declares them.
        startKoin {
            modules(module {
                scope(named(PayloadMode.Select), DataModuleDefinition.defaultInstance)
                scope(named(PayloadMode.Edit), DataModuleDefinition.secondInstance)
                scope(named(PayloadMode.Order), DataModuleDefinition.thirdInstance)
            })
        }
        // Set before the first get, so the payload the scope builds is for this photo frame
        // product.
        ProductTypeHolder.productType = ProductType.md_2020_carnation_red_cover_1_photo_frame_msg
        val edit = GlobalContext.get().payloadScope(PayloadMode.Edit)

        val payload = edit.get<EditPayload>()

        // The cast fails if the scope gives another EditPayload kind.
        assertEquals(1, (payload as EditPayload.GiftEditPayload).gift!!.photoFrame.size)
        assertSame(payload, edit.get<EditPayload>())
        assertThrows(Exception::class.java) { GlobalContext.get().payloadScope(PayloadMode.Select).get<EditPayload>() }
    }
}
