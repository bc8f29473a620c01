package app.calendaredit

import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel

class PublishPathsConsumer(private val viewModel: CalendarEditViewModel) :
    h3.a.v.d<Map<*, *>> {
    @Throws(Exception::class)
    override fun d(map: Map<*, *>) {
        // Sorting again restores key order, and any value that is not a String throws.
        viewModel.photoPaths.k(OkuruApi.BindingAdapters.toSortedMap(map).map { it.value as String })
    }
}
