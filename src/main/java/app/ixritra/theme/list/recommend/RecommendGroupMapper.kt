/*
 * Wraps a list of theme list items in a Single of one ItemGroup of view type 7, titled with the
 * localized recommend title. The input must be a List of ThemeListItem, because the cast is
 * unchecked. An empty list still yields a group.
 */
package app.ixritra.theme.list.recommend

import app.ixritra.images.gallery.TargetImages
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class RecommendGroupMapper<T : Any, R : Any>(private val viewModel: IxriTraThemeListViewModel) : Function<T, R> {
    // 7: item view type of the recommended group
    override fun apply(items: T): R = Single.just(ItemGroup(7,
                                                  viewModel.context.getString(jp.co.pridavia.okuru.R.string.photo_book_theme_list_recommend_title),
                                                  items as List<ThemeListItem<TargetImages>>)) as R
}
