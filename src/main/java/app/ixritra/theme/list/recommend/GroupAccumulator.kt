/*
 * Appends each non-empty ItemGroup to the shared groups list, then returns a Single of a copy of
 * that list.
 */
package app.ixritra.theme.list.recommend

import io.reactivex.Single
import io.reactivex.functions.Function

class GroupAccumulator<T : Any, R : Any>(private val groups: MutableList<ItemGroup<*>>) : Function<T, R> {
	override fun apply(it: T): R {
		if ((it as ItemGroup<*>).items.isNotEmpty()) {
			groups.add(it)
		}
		return Single.just(groups
			       .toList()) as R
	}
}
