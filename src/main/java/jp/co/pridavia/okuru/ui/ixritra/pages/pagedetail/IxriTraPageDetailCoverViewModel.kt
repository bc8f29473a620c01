/*
 * Holds the IxriTra taken from the edit payload at construction, together with coverEvents, which
 * the cover fragment fills when its title is tapped.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.livedata.SingleEventLiveData
import app.order.payload.EditPayload

class IxriTraPageDetailCoverViewModel(savedProductPayload: EditPayload) : BaseViewModel() {

    val coverEvents = SingleEventLiveData<IxriTra>()
    val ixriTra : IxriTra

    init {
        // The payload must be a GiftEditPayload, or the cast throws; a null gift or list throws
        // IllegalArgumentException, and an empty list makes first() throw.
        ixriTra = savedProductPayload
            .let { it as EditPayload.GiftEditPayload }
            .gift
            ?.ixriTra
            ?.first()
            ?: throw IllegalArgumentException("ixriTra is not initialized")
    }
}
