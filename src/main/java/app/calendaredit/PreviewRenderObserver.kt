package app.calendaredit

import app.media.util.CalendarBitmapRenderer
import androidx.lifecycle.Observer
import java.io.File
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewRenderObserver(private val activity: CalendarEditActivity) :
    Observer<Void?> {
    override fun onChanged(event: Void?) {
        val model = activity.viewModel
        // プレビュー再描画時にプレビューフォルダ内のファイルを削除
        val cacheDir = File(model.previewsPath)
        if (!cacheDir.exists()) {
            // mkdir creates only the last folder, so the parent folder must already exist.
            cacheDir.mkdir()
        }
        for (file in cacheDir.listFiles()) {
            file.delete()
        }
        val context = model.appContext
        val calendar = model.calendar
        val type = model.productType
        // The scale is preview width over standard width; for example, 600 / 1200 gives 0.5.
        val renderer = CalendarBitmapRenderer<Map<*, *>>(
            type,
            type.shape().previewImageSize().width.toFloat() / type.shape()
                .standardSize().width,
            calendar,
            context
        )
        val scheduler = Schedulers.io()
        // Rendering and saving share one scheduler, and the later steps run on a second one.
        Single.create(renderer)
            .subscribeOn(scheduler)
            .observeOn(scheduler)
            .map(SaveBitmapsFunction(model))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingConsumer(model))
            .doFinally(HideLoadingAction(model))
            .subscribe(PublishPathsConsumer(model), io.reactivex.functions.Consumer(model.errorHandler))
    }
}
