/*
 * Maps an incoming value to a new Single whose subscribe logic comes from GiftUpdateSubscriber
 * built with the view model; the value itself is only type-checked.
 */
package app.calendar.preview.product

import io.reactivex.Single
import app.calendar.preview.product.GiftUpdateSubscriber as PreviewRefreshOnSubscribe
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel

class PreviewRefreshMapper(val viewModel: CalendarPreviewViewModel) : Function<Any, Single<Unit>> {

    override fun apply(t: Any): Single<Unit> {
        // Throws ClassCastException when the value is not a BoolResult, so the stream errors
        // instead of refreshing.
        t as BoolResult
        return Single.create<Unit>(PreviewRefreshOnSubscribe(viewModel))
    }

}
