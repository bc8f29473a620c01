/*
 * Holds the IxriTra taken from the edit payload at construction, together with afterwordText, a
 * nullable BookText stream that the end fragment fills when the afterword is tapped.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.livedata.SingleEventLiveData
import app.order.payload.EditPayload

class IxriTraPageDetailEndViewModel(savedProductPayload: EditPayload) : BaseViewModel() {

    val afterwordText  = SingleEventLiveData<BookText?>()
    val ixriTra : IxriTra

    init {
        // A payload that isn't a GiftEditPayload fails the cast; a null gift or list throws
        // IllegalArgumentException, and an empty list makes first() throw.
        ixriTra = savedProductPayload
            .let { it as EditPayload.GiftEditPayload }
            .gift
            ?.ixriTra
            ?.first()
            ?: throw IllegalArgumentException("ixriTra is not initialized")
    }
}
