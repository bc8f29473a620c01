/*
 * Moves from album selection to the editor for the chosen product once the observed event fires,
 * then finishes the selection screen. The target depends on the view model's payload type and, for
 * gift payloads, on flags of the product type. Each target gets the activity's required asset
 * count, either through createIntent or as an intent extra whose key differs by target.
 */
package app.album.select

import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity
import app.album.select.ProductPayload as AlbumSelectPayload

class AlbumNavigationObserver<T>(private val activity: AlbumSelectActivity) : Observer<T> {

    override fun onChanged(o: T) {
        // A null value ends the call without navigating, and both true and false navigate. A
        // non-null value that is not a Boolean makes the cast throw ClassCastException.
        if (o as Boolean? == null) return
        var intent: Intent? = null
        val payload = activity.viewModel.payload

        when (payload) {
            is AlbumSelectPayload.GiftPayload -> {
                // Checks run in order, so a product type matching several flags takes the first
                // match. Gift and Jalnevel calendars share the calendar editor.
                intent = when {
                    payload.productType.isGiftCalendarProductType ->
                        CalendarEditActivity.createIntent(activity, activity.requiredAssetCount)
                    payload.productType.isJalnevelCalendar ->
                        CalendarEditActivity.createIntent(activity, activity.requiredAssetCount)
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the editor in the
                    // task forward and closes the activities above it.
                    payload.productType.isGiftPhotoCardProductType -> {
                        Intent(activity, QuabeNoActivity::class.java).apply {
                            putExtra("REQUIRED_COUNT_KEY", activity.requiredAssetCount)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    }
                    payload.productType.isGiftBraretoProductType -> {
                        Intent(activity, BraretoEditActivity::class.java).apply {
                            putExtra("REQUIRED_COUNT_KEY", activity.requiredAssetCount)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    }
                    payload.productType.isGiftPhotoFrameProductType -> {
                        Intent(activity, BelmeLiaActivity::class.java).apply {
                            putExtra("REQUIRED_COUNT_KEY", activity.requiredAssetCount)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    }
                    payload.productType.isGiftNorvaRoProductType -> {
                        Intent(activity, NorvaRoEditActivity::class.java).apply {
                            putExtra("REQUIRED_COUNT_KEY", activity.requiredAssetCount)
                        }
                    }
                    else -> {
                        // The fallback for other gift product types uses no CLEAR_TOP flag, and it
                        // passes the count under PARAM_REQUIRED_ASSET_COUNT rather than
                        // REQUIRED_COUNT_KEY.
                        Intent(activity, QuabeNoActivity::class.java).apply {
                            putExtra("PARAM_REQUIRED_ASSET_COUNT", activity.requiredAssetCount)
                        }
                    }
                }
            }
            is AlbumSelectPayload.CalendarPayload -> {
                // Calendar payloads always go to the calendar editor, with the count passed to its
                // createIntent.
                intent = CalendarEditActivity.createIntent(activity, activity.requiredAssetCount)
            }
            is AlbumSelectPayload.FenleNoPayload -> {
                intent = Intent(activity, FenleNoEditActivity::class.java).apply {
                    putExtra("REQUIRED_COUNT_KEY", activity.requiredAssetCount)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            else -> {}
        }

        // The payload must be one of the three handled types. Otherwise intent stays null and !!
        // throws before finish() runs.
        activity.startActivity(intent!!)
        // Finishing removes the selection screen, so Back from the editor does not return to it.
        activity.finish()
    }
}
