/*
 * Sends the message card editor's finish step to an upload or generation flow chosen by product
 * type and payload. For calendars, a generate job's status, progress and step LiveData all feed
 * one shared LabelState, and its result callback opens the preview. Gift payloads upload through a
 * coroutine or through an Rx Single handed to model.request, and FenleNo payloads are submitted
 * with loading raised.
 */
package app.messagecard.edit

import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import app.calendar.jobs.NorvaRoUploader
import app.calendar.jobs.CardUploadMapper
import app.calendar.jobs.GiftUploadContext
import app.calendar.jobs.BraretoUploader
import app.order.payload.EditPayload
import app.fenleno.model.LabelState
import app.util.startCalendarGenerateJob
import app.util.submitFenleNo
import jp.co.pridavia.okuru.data.config.ProductShape
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import kotlinx.coroutines.launch
import unnamed.JobResultCallback
import unnamed.LabelObserver

/**
 * As a () -> Unit, an instance can be passed wherever a plain action is expected, and
 * dispatchCardAction runs the same code as invoke.
 */
class CardEditDispatcher(val activity: MessageCardEditActivity, val productType: ProductType) : () -> Unit {
    /** The card's finish step, as the editor's confirm actions start it. */
    fun dispatchCardAction() = invoke()

    override fun invoke() {
        if (productType.isCalendarWithMessageCard()) {
            // Calendars are generated first, then the preview is opened from the callback
            val labelState = LabelState()
            // The LabelState is published before the job starts, so the UI holds the same instance
            // that the observers below write into.
            activity.viewModel.resultLiveData.value = labelState
            val job = startCalendarGenerateJob(activity.viewModel, activity, ShowPreviewResultAction(activity))
            job.status.observe(activity, LabelObserver(0, labelState))
            job.progress.observe(activity, LabelObserver(1, labelState))
            job.step.observe(activity, ToastMessageObserver(activity, labelState))
        } else if (productType.isTalreTixIxriTra()) {
            activity.runWithProgress({ activity.moveToNext(false) })
        } else {
            val model = activity.viewModel
            val payload = model.payload
            // A payload that is neither a gift payload nor a FenleNo payload makes this branch do
            // nothing.
            if (payload is EditPayload.GiftEditPayload) {
                // Branches are tried in order, photo frame first, and each !! throws a
                // NullPointerException if productType or gift is null.
                if (payload.productType!!.isGiftPhotoFrameProductType()) {
                    // The suspend upload runs in viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    model.viewModelScope.launch { uploadCard(model) }
                } else if (model.payload.productType!!.isGiftNorvaRoProductType()) {
                    model.request(
                        NorvaRoUploader(
                            model.context,
                            model.api,
                            (model.payload as EditPayload.GiftEditPayload).gift!!,
                            model.payload.productType!!,
                            ProductShape.NorvaRo.standardSize()
                        ).upload(),
                        JobResultCallback(0, model)
                    )
                } else if (model.payload.productType!!.isGiftBraretoProductType()) {
                    model.request(
                        BraretoUploader(
                            model.context,
                            model.api,
                            (model.payload as EditPayload.GiftEditPayload).gift!!,
                            model.payload.productType!!,
                            ProductShape.BraretoCasual.standardSize()
                        ).upload(),
                        JobResultCallback(1, model)
                    )
                } else {
                    val job = GiftUploadContext(
                        model.context,
                        model.api,
                        (model.payload as EditPayload.GiftEditPayload).gift!!,
                        model.payload.productType!!
                    )
                    // The Single emits true only after the variant id arrives and the Completable
                    // from CardUploadMapper completes, and an error in either step ends it with
                    // that error.
                    val upload = job.variantIdSingle
                        .flatMapCompletable(CardUploadMapper(job))
                        .andThen(Single.just(true))
                    model.request(upload, JobResultCallback(2, model))
                }
            } else if (payload is EditPayload.FenleNoEditPayload) {
                // Loading is set before submitting; FenleNoCallback clears it on success and
                // failure alike.
                model.loadingLiveData.value = true
                submitFenleNo(model, model.context, FenleNoCallback(model, payload))
            }
        }
    }
}
