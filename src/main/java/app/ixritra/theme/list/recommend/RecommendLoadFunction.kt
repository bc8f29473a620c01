/*
 * Stores the incoming ItemGroup in the shared groups list if it has items, then loads recommended
 * events for the current folder's bucket. The events are fetched on the IO scheduler, mapped to
 * theme list items and wrapped into a recommend ItemGroup. The result is a Single of that group,
 * returned as R.
 */
package app.ixritra.theme.list.recommend

import app.ixritra.images.gallery.TargetImages
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.JalnevelRecommendEvent
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class RecommendLoadFunction<T : Any, R : Any>(private val viewModel: IxriTraThemeListViewModel,
                                  private val groups: MutableList<ItemGroup<*>>) : Function<T, R> {
	override fun apply(it: T): R {
		if ((it as ItemGroup<*>).items.isNotEmpty()) {
			groups.add(it)
		}
		val bucketId = viewModel.folderItem.bucketId
		val imageModule = viewModel.imageModule
		val requestBucketId = viewModel.folderItem.bucketId
		// With a null bucket id no request is made; an empty event list flows through instead and
		// gives a recommend group with no items.
		return (if (requestBucketId != null) {
			imageModule
				    .api
				    .listRecommendEvents(requestBucketId)
		} else Single.just(listOf<JalnevelRecommendEvent>()))
			       .subscribeOn(Schedulers.io())
			       .map(RecommendEventMapper<List<JalnevelRecommendEvent>?, List<ThemeListItem<TargetImages>>>(viewModel, bucketId))
			       .flatMap(RecommendGroupMapper<List<ThemeListItem<TargetImages>>, Single<ItemGroup<TargetImages>>>(viewModel)) as R
	}
}
