/*
 * Receives a delivery-alert value for the saved-data screen and hands it to handleConfigAlert
 * together with a proceed lambda. proceed reads the view model's pending action and selected
 * draft, calls openEditScreen for that draft, then reads the EditPayload from the Edit payload
 * scope. It picks the target activity from the payload's class and, for gift payloads, from a
 * chain of product-type checks. Action 0 starts an editor and action 1 starts a preview. After
 * either launch, or when the action is neither 0 nor 1, the selection is cleared.
 */
package app.saveddata.detail

import app.util.handleConfigAlert
import app.util.payloadScope
import android.content.Intent
import androidx.lifecycle.Observer
import app.common.event.ServiceConfigLoader
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

class SavedDataObserver<T>(private val fragment: SavedDataFragment) : Observer<T> {
    /**
     * value is typed T but is cast to AlertData, so any other non-null type throws
     * ClassCastException here.
     */
    override fun onChanged(value: T?) {
        // Null when the product has no delivery alert: the draft opens at once.
        val alert = value as ServiceConfigLoader.AlertData?
        val activity = fragment.requireActivity()
        // Runs only as the alert's callback. action and selectedVariant must both be set by
        // then, or the !! throws.
        val proceed = {
            val nextAction = fragment.viewModel.action.value!!
            val mode = PayloadMode.Edit
            val savedVariant =
                fragment.viewModel.selectedVariant.value!!
            // 0 opens the editor, 1 opens the order preview
            when (nextAction) {
                0 -> {
                    fragment.openEditScreen(savedVariant)
                    val editScope = fragment.payloadScope(mode)
                    // The payload is read only after openEditScreen has run for this draft.
                    val editPayload = editScope.get<EditPayload>(null, null)


                    // For gift payloads the first matching product-type check wins, and a type
                    // matching none falls back to QuabeNoActivity. Any EditPayload subtype other
                    // than the three handled here throws IllegalStateException.
                    val intent = when (editPayload) {
                        is EditPayload.GiftEditPayload -> {
                            // productType!! throws if the gift payload carries no product type.
                            if (editPayload.productType!!.isGiftCalendarProductType()) {
                                Intent(fragment.requireContext(), CalendarEditActivity::class.java)
                            } else if (editPayload.productType!!.isJalnevelCalendar()) {
                                // Jalnevel calendars open the same calendar editor as gift
                                // calendars.
                                Intent(fragment.requireContext(), CalendarEditActivity::class.java)
                            } else if (editPayload.productType!!.isGiftPhotoFrameProductType()) {
                                Intent(fragment.requireContext(), BelmeLiaActivity::class.java)
                            } else if (editPayload.productType!!.isGiftPhotoCardProductType()) {
                                Intent(fragment.requireContext(), QuabeNoActivity::class.java)
                            } else if (editPayload.productType!!.isGiftBraretoProductType()) {
                                Intent(fragment.requireContext(), BraretoEditActivity::class.java)
                            } else if (editPayload.productType!!.isGiftNorvaRoProductType()) {
                                Intent(fragment.requireContext(), NorvaRoEditActivity::class.java)
                            } else if (editPayload.productType!!.isIxriTraProductType()) {
                                // IxriTra builds its intent through its own factory rather than an
                                // explicit activity class.
                                IxriTraPageEditActivity.createIntent(
                                    fragment.requireContext(),
                                    false
                                )
                            } else {
                                Intent(fragment.requireContext(), QuabeNoActivity::class.java)
                            }
                        }
                        is EditPayload.CalendarEditPayload -> {
                            // Non-gift payloads map to exactly one editor per payload class.
                            Intent(fragment.requireContext(), CalendarEditActivity::class.java)
                        }
                        is EditPayload.FenleNoEditPayload -> {
                            Intent(fragment.requireContext(), FenleNoEditActivity::class.java)
                        }

                        else -> throw IllegalStateException("Illegal State Error")
                    }
                    fragment.startActivity(intent)
                }
                // Resolves screens the same way as action 0, but to preview screens. Every intent
                // except IxriTra's carries PARAM_NEED_SAVE_TO_DB set to false.
                1 -> {
                    fragment.openEditScreen(savedVariant)
                    val editScope = fragment.payloadScope(mode)
                    val editPayload = editScope.get<EditPayload>(null, null)

                    val intent = when (editPayload) {
                        is EditPayload.GiftEditPayload -> {
                            // The branch order matches action 0, so a type that passes several
                            // checks maps to the same product in both modes.
                            if (editPayload.productType!!.isGiftCalendarProductType()) {
                                Intent(
                                    fragment.requireContext(),
                                    CalendarPreviewActivity::class.java
                                ).apply {
                                    putExtra("PARAM_NEED_SAVE_TO_DB", false)
                                }
                            } else if (editPayload.productType!!.isJalnevelCalendar()) {
                                Intent(
                                    fragment.requireContext(),
                                    CalendarPreviewActivity::class.java
                                ).apply {
                                    putExtra("PARAM_NEED_SAVE_TO_DB", false)
                                }
                            } else if (editPayload.productType!!.isGiftPhotoFrameProductType()) {
                                Intent(
                                    fragment.requireContext(),
                                    PhotoFrameOrderPreviewActivity::class.java
                                ).putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            } else if (editPayload.productType!!.isGiftPhotoCardProductType()) {
                                Intent(
                                    fragment.requireContext(),
                                    AnniversaryGiftPreviewActivity::class.java
                                ).putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            } else if (editPayload.productType!!.isGiftBraretoProductType()) {
                                Intent(
                                    fragment.requireContext(),
                                    BraretoOrderPreviewActivity::class.java
                                ).putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            } else if (editPayload.productType!!.isGiftNorvaRoProductType()) {
                                Intent(
                                    fragment.requireContext(),
                                    NorvaRoOrderPreviewActivity::class.java
                                ).putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            } else if (editPayload.productType!!.isIxriTraProductType()) {
                                // IxriTra opens the same page editor here as in edit mode, with no
                                // save flag attached.
                                IxriTraPageEditActivity.createIntent(
                                    fragment.requireContext(),
                                    false
                                )
                            } else {
                                // Unmatched gift types fall back to the anniversary preview, which
                                // pairs with QuabeNoActivity as the edit fallback.
                                Intent(
                                    fragment.requireContext(),
                                    AnniversaryGiftPreviewActivity::class.java
                                ).putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            }
                        }
                        is EditPayload.CalendarEditPayload -> {
                            // Non-gift payloads each map to one preview, with the same false save
                            // flag.
                            Intent(
                                fragment.requireContext(),
                                CalendarPreviewActivity::class.java
                            ).apply {
                                putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            }
                        }
                        is EditPayload.FenleNoEditPayload -> {
                            Intent(
                                fragment.requireContext(),
                                FenleNoPreviewActivity::class.java
                            ).apply {
                                putExtra("PARAM_NEED_SAVE_TO_DB", false)
                            }
                        }

                        else -> throw IllegalStateException("Illegal State Error")
                    }
                    fragment.startActivity(intent)
                }

            }
            fragment.viewModel.clearSelection()
        }
        // proceed is handed only to handleConfigAlert and is never called directly from this
        // method.
        handleConfigAlert(alert, activity, proceed)
    }
}
