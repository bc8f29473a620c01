/*
 * Reacts to analysis states for the analysis activity by choosing a screen action for each.
 * Finished hides loading and, if the result has enough media files, builds AssistedParams from the
 * selected folder, job id, page count and result. It then opens the edit screen chosen by product
 * type and finishes. Waiting hides loading and closes the screen. Failed shows the maintenance
 * screen or an alert whose confirmation closes the screen, and Accepted only prints.
 */
package app.ui.pages.base.analysis

import app.data.repository.OkuruApi
import app.util.payloadScope
import android.content.Intent
import androidx.lifecycle.Observer as LiveDataObserver
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.ixritra.analysis.IxriTraAnalysisService
import app.ixritra.pageedit.AssistedParams
import app.util.showErrorDialog
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

class AnalysisStateObserver<T>(val activity: IxriTraAnalysisActivity) : LiveDataObserver<T> {
	override fun onChanged(value: T) {
		when (value) {
			is IxriTraAnalysisService.AnalysisState.Finished -> {
				val result = value.result
				activity.viewModel.hideLoading()
				// Layout needs more than two media files per group in total
				if (result.body.size * 2 >= result.body.sumBy {
						it.mediaFiles.size
					}) {
					activity.showErrorDialog(
							message = "解析画像が足りず、レイアウトすることができませんでした\nキャンセルし、画像を追加してください",
							clickListener = ReturnUnitLambda.instance)
				} else {
					// Throws if no folder is selected.
					val bucketId = activity.analysisViewModel.selectedFolder?.bucketId!!
					// Mode ordinal 3 gets an empty title. Otherwise a folder name matching the
					// regex has its captured prefix put into the format template, other names stay
					// as they are, and a null name gives an empty title.
					val title = if (activity.analysisViewModel.mode.ordinal != 3)
						activity.analysisViewModel.selectedFolder?.bucketDisplayName?.let { bucketDisplayName ->
							val regex = "^(.+)のフォトブック$".toRegex()
							regex.matchEntire(bucketDisplayName)?.let { match ->
								val (parentName) = match.destructured
								"%sの思い出".format(parentName)
							} ?: bucketDisplayName
						}.orEmpty()
					else
						""
					val selectImageCount = activity.selectImageCount
					val param = AssistedParams(bucketId, value.jobId, title, value.pageCount, result, selectImageCount)

					// Throws if the edit payload has no product type.
					val productType = activity.payloadScope(PayloadMode.Edit).get<EditPayload>().productType!!
					// Products passing isTalreTixIxriTra open IxriTraPageEditActivity; all
					// others open IxriTraEditActivity.
					val intent = if (productType.isTalreTixIxriTra()) {
						IxriTraPageEditActivity.createIntent(activity, true)
					} else {
						Intent(activity, IxriTraEditActivity::class.java)
					}
					intent.putExtra("key_photo_book_edit_param", param)
					OkuruApi.BindingAdapters.startActivity(activity, intent)

					// Finishing here removes the analysis screen once the edit screen has been
					// started.
					activity.finish()
				}
			}
			IxriTraAnalysisService.AnalysisState.Waiting -> {
				activity.viewModel.hideLoading()
				activity.finish()
			}
			is IxriTraAnalysisService.AnalysisState.Failed -> {
				activity.viewModel.hideLoading()
				when (value.error) {
					is MaintenanceException -> OkuruApi.showMaintenance(activity)
					else -> {
						activity.showAlert(
								title = null,
								message = OkuruApi.getErrorDescription(activity, value.error).message,
								positiveListener = FinishActivityAction(this)
						)
					}
				}
			}
			IxriTraAnalysisService.AnalysisState.Accepted -> print("Accepted")
		}
	}
}
