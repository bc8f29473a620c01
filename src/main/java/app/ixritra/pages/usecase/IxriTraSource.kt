/*
 * Holds the book taken from a gift edit payload and runs the condition check on it as LiveData.
 */
package app.ixritra.pages.usecase

import android.content.Context
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

class IxriTraSource(
    context: Context,
    private val savedProductPayload: EditPayload,
    private val coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    /**
     * The payload must be a GiftEditPayload whose gift has a non-empty ixriTra list with a
     * non-null first entry; otherwise construction throws.
     */
    val ixriTra: IxriTra = (savedProductPayload as EditPayload.GiftEditPayload).gift!!.ixriTra.first()!!

    /** Checks the book for uncropped, repeated and low-resolution photos. */
    operator fun invoke(): LiveData<IxriTraConditionResult> = liveData(coroutineContext) {
        // Runs on coroutineContext, IO by default, because the check reads image files, and emits
        // one result.
        emit(CheckIxriTraConditionContinuation(this@IxriTraSource)())
    }
}
