/*
 * Publishes the saved preview file paths to photoPaths as a list, in toSortedMap key order; any
 * non-String value throws ClassCastException.
 */
package app.calendaredit

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import io.reactivex.functions.Consumer

class PublishPathsConsumer(private val viewModel: CalendarEditViewModel) :
    Consumer<Map<*, *>> {
    @Throws(Exception::class)
    override fun accept(map: Map<*, *>) {
        viewModel.photoPaths.setValue(OkuruApi.BindingAdapters.toSortedMap(map).map { it.value as String })
    }
}
