/*
 * Seeds a fresh Realm store with calendar and canvas drafts, then asks SaveDataTab which drafts
 * each tab lists: a product tab by category and saved state, and the campaign tab by the
 * collaboration flag. Each test points the default Realm at a new, uniquely named file and puts
 * the old default back afterwards, so drafts never carry over between runs.
 */
package jp.co.pridavia.okuru.data.config

import app.common.event.ProductRepository
import app.data.repository.OkuruApi
import app.marker.empty.PhotoProduct
import io.realm.Realm
import io.realm.RealmConfiguration
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.FenleNoGift
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

// Job A.10 (browse saved drafts by product tab): the drafts each tab of the saved-data screen lists.
class SaveDataTabTest {

    private lateinit var previous: RealmConfiguration

    // Listing drafts reads the store only; the slugs are not asked for.
    private val slugs = ProductRepository(
        Proxy.newProxyInstance(OkuruApi::class.java.classLoader, arrayOf(OkuruApi::class.java)) { _, _, _ ->
            throw AssertionError("no server call expected")
        } as OkuruApi
    )

    @Before
    fun useAnEmptyStore() {
        previous = Realm.getDefaultConfiguration()
        // A random file name gives each test an empty store of its own.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("saved-${UUID.randomUUID()}.realm").build())
    }

    @After
    fun restoreTheStore() = Realm.setDefaultConfiguration(previous)

    /**
     * Builds an unsaved Calendar draft; only collaboration drafts get a coupon code, so the
     * campaign tab's result can be checked by its code.
     */
    private fun calendar(category: PhotoProduct, calendarId: Int?, collaboration: Boolean = false) =
        Calendar().apply {
            productCategoryString = category.value
            productId = 11
            productFrontId = 3
            this.calendarId = calendarId
            collaborationItem = collaboration
            couponCode = if (collaboration) "CODE1" else null
            updatedAt = Date(1_000)
        }

    @Test
    fun aProductTabListsTheSavedDraftsOfItsCategoryAndTheCampaignTabTheCampaignCalendars() {
        // Only this draft should reach the calendar tab; the next three each fail one condition:
        // no calendarId yet, another category, or the collaboration flag.
        val saved = calendar(PhotoProduct.PhotoCalendar, 501)
        val notSavedYet = calendar(PhotoProduct.PhotoCalendar, null)
        val otherCategory = calendar(PhotoProduct.Jalnevel, 502)
        val campaign = calendar(PhotoProduct.PhotoCalendar, 503, collaboration = true)
        val canvas = FenleNoGift().apply {
            productCategoryString = PhotoProduct.FenleNo.value
            productId = 21
            variantId = 504
        }
        // All five drafts are written in one transaction on the default instance, the store
        // fetchSavedVariants reads.
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(saved, notSavedYet, otherCategory, campaign).forEach { realm.copyToRealm(it) }
            realm.copyToRealm(canvas)
        }

        val calendars = SaveDataTab.Product(PhotoProduct.PhotoCalendar).fetchSavedVariants(slugs)
        // The listed entry keeps the draft's own id, so ids are compared rather than objects.
        assertEquals(listOf(saved.id), calendars.map { it.id })
        // For a calendar the variant id comes from calendarId (501), and productFrontId and the
        // category carry over from the draft.
        assertEquals(501, calendars.single().variantId)
        assertEquals(3, calendars.single().productFrontId)
        assertEquals(PhotoProduct.PhotoCalendar, calendars.single().productCategory)

        // A FenleNo gift is listed under its own tab with its variantId (504), apart from the
        // calendars.
        assertEquals(listOf(504), SaveDataTab.Product(PhotoProduct.FenleNo).fetchSavedVariants(slugs).map { it.variantId })

        val campaigns = SaveDataTab.Collaboration.fetchSavedVariants(slugs)
        // Only the collaboration calendar (503) is listed here, together with the coupon code it
        // was saved with.
        assertEquals(listOf(503), campaigns.map { it.variantId })
        assertEquals("CODE1", campaigns.single().couponCode)
        // A campaign draft has no category of its own: the tab's (the campaign's) is used for it.
        assertEquals(PhotoProduct.Shinnichiya, SaveDataTab.Collaboration.productCategory)
    }
}
