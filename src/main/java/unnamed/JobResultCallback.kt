package unnamed

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel

/**
 * Receives the end of a gift upload started from the message card editor (kind 0 box photo,
 * 1 wall decor, 2 any other gift with cards): once it is done, showEvent opens the order preview.
 * Failures reach the view model's error handling instead.
 */
class JobResultCallback(val kind: Int, val model: MessageCardEditViewModel) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (done) {
            model.showEvent.value = null
        }
    }
}
