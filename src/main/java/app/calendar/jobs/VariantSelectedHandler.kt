/*
 * Handles the variant chosen for a calendar gift by posting the calendar as JSON to the gift
 * endpoint for that variant and passing the reply to loadCalendar. A failed request and a null
 * variant both go to CalendarUploader.handleError.
 */
package app.calendar.jobs

import com.google.gson.Gson
import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VariantSelectedHandler<T>(val viewModel: CalendarUploader) :
    Consumer<GeneratedVariant?> {

    @Throws(Exception::class)
    override fun accept(variant: GeneratedVariant?) {
        if (variant != null) {
            // cardCount receives the same id that is sent as variantId.
            viewModel.cardCount = variant.variant.id
            val variantId = variant.variant.id
            val requestBody = Gson().toJson(viewModel.calendar.convertToRequestParemeters())
                .toRequestBody("application/json".toMediaTypeOrNull())
            // onUploadStarted is queued onto the main thread as a coroutine, and the request below
            // does not wait for it.
            GlobalScope.launch(Dispatchers.Main) { viewModel.onUploadStarted() }
            // The call runs on the IO scheduler and delivers its reply or error on the Android
            // main thread.
            viewModel.api.postCalendarGift(variantId, requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response -> viewModel.loadCalendar(response) },
                    { throwable -> CalendarUploader.handleError(viewModel, throwable) }
                )
        } else {
            CalendarUploader.handleError(
                viewModel, IllegalStateException(
                    viewModel.context.getString(R.string.unknown_error_message)
                )
            )
        }
    }
}
