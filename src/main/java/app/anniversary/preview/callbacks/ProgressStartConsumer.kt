package app.anniversary.preview.callbacks

import h3.a.v.d
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel

class ProgressStartConsumer<T>(
    val model: AnniversaryGiftPreviewViewModel
) : d<T> {

    /**
     * The subscription value is ignored; subscribing only turns loading on.
     */
    override fun d(disposable: T) {
        model.loadingLiveData.k(true)
    }
}
