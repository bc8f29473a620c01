/*
 * Checks that ConditionAlertContent turns an IxriTraConditionResult into alert items on an
 * AlertDialogHelper, in a fixed order: cropping, duplicate photos, low resolution. Each item
 * carries its message and a condition whose isSatisfied follows the matching result flag, and the
 * cropping item uses yes and no buttons. The product type is set and the Edit payload scope opened
 * before Robolectric builds the activity.
 */
package app.ixritra.pageedit

import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.data.config.ProductType
import org.koin.core.context.GlobalContext
import app.ixritra.pages.usecase.IxriTraConditionResult
import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The alerts the page edit screen shows before an order: one per problem the condition check found.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PageEditConditionAlertsTest {

    @Test
    fun onlyTheProblemsTheCheckFoundAreAskedAbout() {
        // The screen's view model lives in the photo book's Edit scope.
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // Called only to open the scope; the returned scope is not kept.
        GlobalContext.get().payloadScope(PayloadMode.Edit)
        val activity = Robolectric.buildActivity(IxriTraPageEditActivity::class.java).get()
        val dialog = AlertDialogHelper(activity)

        // noCropping false gives the first item an unsatisfied condition, and the two true flags
        // give satisfied ones, as the check of isSatisfied below shows.
        ConditionAlertContent(activity, IxriTraConditionResult(noCropping = false, hasDuplicatePhotos = true, hasLowResolutionPhoto = true))
            .invoke(dialog)

        assertEquals(
            listOf(
                activity.getString(R.string.photo_book_page_edit_cropping_alert_message),
                activity.getString(R.string.photo_book_page_edit_duplicate_asset_alert_title),
                activity.getString(R.string.photo_book_page_edit_insufficient_resolution_alert_message),
            ),
            dialog.items.map { it.message },
        )
        assertEquals(listOf(false, true, true), dialog.items.map { it.condition!!.isSatisfied })
        // The cropping alert asks yes or no.
        assertEquals(activity.getString(R.string.localizable_alert_yes_button), dialog.items[0].okText)
        assertEquals(activity.getString(R.string.localizable_alert_no_button), dialog.items[0].cancelText)
    }
}
