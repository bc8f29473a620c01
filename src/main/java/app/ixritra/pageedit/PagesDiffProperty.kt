/*
 * Keeps the owner adapter in step with a list property. After each assignment it diffs the old and
 * new lists and sends the resulting inserts, removes and changes to the owner.
 */
package app.ixritra.pageedit

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PagesDiffProperty(private val initialValue: List<PageEditListItem>, initial: List<PageEditListItem>, private val owner: IxriTraPageViewModel2) : ObservableProperty<List<PageEditListItem>>(initial) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<PageEditListItem>,
        newValue: List<PageEditListItem>
    ) {
        // This callback instance is shared, so its item lists are set just before each diff and
        // must not be reset before the calculation finishes.
        val diffCallback = PageDiffCallbacks.pageDiffCallback
        diffCallback.oldItems = oldValue
        diffCallback.newItems = newValue

        // Myers diff without move detection; dispatchUpdatesTo batches the updates and delivers
        // the last one before it returns.
        DiffUtil.calculateDiff(diffCallback, false).dispatchUpdatesTo(AdapterListUpdateCallback(owner))
    }

}
