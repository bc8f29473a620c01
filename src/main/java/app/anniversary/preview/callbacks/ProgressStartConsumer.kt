/*
 * Ignores the received value and only raises the view model's loading flag.
 */
package app.anniversary.preview.callbacks

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel

class ProgressStartConsumer<T>(
    val model: AnniversaryGiftPreviewViewModel
) : Consumer<T> {

    override fun accept(disposable: T) {
        model.loadingLiveData.setValue(true)
    }
}
