/*
 * Handles a click on a theme row: if the view model's busy flag is clear, it sets the flag, runs
 * SelectionUpdateBlock at once and schedules LoadingResetRunnable 500 ms later.
 */
package app.ixritra.theme.list.recommend

import android.os.Handler
import app.ixritra.images.gallery.TargetImages

class ThemeItemClickListener(val owner: RecommendEventMapper<*, *>) : ThemeListItem.ItemClickListener<TargetImages> {

    override fun onItemClick(item: ThemeListItem<TargetImages>) {
        // Rows with a null item ignore clicks.
        item.item?.let { target ->
            val viewModel = owner.viewModel
            val block = SelectionUpdateBlock(target, this)
            // Runs the block only while the click lock is free
            if (!viewModel.busy.get()) {
                viewModel.busy.set(true)
                block()
                // Handler() posts on the calling thread's Looper; until busy is cleared again,
                // further clicks are dropped.
                Handler().postDelayed(LoadingResetRunnable(viewModel), 500L)
            }
        }
    }

}
