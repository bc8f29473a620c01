/*
 * Dialog listener for the quick preview screen: confirming finishes the activity and cancelling
 * chooses the next step. Cancelling requires a photo calendar product kind. It then picks a
 * destination from the product type's calendar settings. Depending on that, it starts the
 * back-selection or message card editor activity, loads the first product back in a coroutine, or
 * calls observeViewModel again.
 */
package app.calendar.preview.quick

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.fenleno.model.DialogListener
import app.data.repository3.Result
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectActivity
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import kotlinx.coroutines.launch

class QuickPreviewNavigator(
    val activity: CalendarQuickPreviewActivity
) : DialogListener {

    /**
     * The bar's back button (confirm, as on the other screens of the bar) closes the preview screen.
     */
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        activity.apply {
            // Throws IllegalStateException before any navigation when the product kind ordinal is
            // not 0.
            check(viewModel.productType.kind().ordinal == 0) { "Product kind must be photoCalendar" }

            // Stays NoDestination when the type ordinal is 6, or when the calendar has neither a
            // back nor a message card.
            var destination = NextDestination.NoDestination
            if (viewModel.productType.ordinal != 6) {
                val calendar = viewModel.productType.photoCalendar()!!
                if (calendar.hasBack) {
                    // For example, hasBack true with isSkipBackSelect true gives
                    // BackPreviewEditor, and with it false gives BackSelection.
                    destination = if (calendar.isSkipBackSelect) {
                        NextDestination.BackPreviewEditor
                    } else {
                        NextDestination.BackSelection
                    }
                } else if (viewModel.productType.isCalendarWithMessageCard) {
                    destination = NextDestination.FullEditor
                }
            }

            when (destination) {
                NextDestination.BackSelection -> startActivity(Intent(this, WelriDorSelectActivity::class.java))
                NextDestination.FullEditor -> startActivity(Intent(this, MessageCardEditActivity::class.java))
                NextDestination.BackPreviewEditor -> {
                    with(viewModel) {
                        viewModelScope.launch {
                            loading {
                                val result = productsRepository.getBacks(
                                    calendar.productFrontId,
                                    calendar.startMonth
                                )

                                // On success with a non-empty list, the first back's id goes to
                                // both indexLiveData and calendar.productBackId. A null or empty
                                // list changes nothing, and a failure goes to errorHandler.
                                when (result) {
                                    is Result.Success -> result.data.productBacks.let { items ->
                                        if (items.isNullOrEmpty()) return@let

                                        indexLiveData.value = items[0].id
                                        calendar.productBackId = items[0].id
                                    }

                                    is Result.Failure -> errorHandler(result.throwable)
                                }
                            }
                        }
                    }
                }

                // With no destination, the activity calls observeViewModel on its view model.
                NextDestination.NoDestination -> observeViewModel(viewModel)
            }
        }
    }

}
