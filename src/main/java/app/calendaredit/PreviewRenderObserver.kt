package app.calendaredit

import app.media.util.CalendarBitmapRenderer
import e3.o.x
import java.io.File
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class PreviewRenderObserver(private val activity: CalendarEditActivity) :
    x<Void?> {
    override fun d(event: Void?) {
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
        val renderer = CalendarBitmapRenderer(
            type,
            type.shape().previewImageSize().width.toFloat() / type.shape()
                .standardSize().width,
            calendar,
            context
        )
        val scheduler = h3.a.y.a.a_4
        // Rendering and saving share one scheduler, and the later steps run on a second one.
        h3.a.w.d.d.a(renderer)
            .n(scheduler)
            .j(scheduler)
            .i(SaveBitmapsFunction(model))
            .j(h3.a.t.a.a.a())
            .e(ShowLoadingConsumer(model))
            .d(HideLoadingAction(model))
            .l(PublishPathsConsumer(model), IgnoreErrorConsumer)
    }
}
