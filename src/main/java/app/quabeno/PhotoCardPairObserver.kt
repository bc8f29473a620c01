/*
 * For each emitted pair, re-lays out the first card and then the second, so a change that touches
 * two cards redraws both; a null pair is ignored.
 */
package app.quabeno

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * ふたつの画像をすべて再配置する．
 */
class PhotoCardPairObserver(val activity: QuabeNoActivity) : Observer<Pair<PhotoCard, PhotoCard>?> {
    override fun onChanged(pair: Pair<PhotoCard, PhotoCard>?) {
        pair?.let {
            val (first, second) = pair
            activity.refreshCardLayout(first)
            activity.refreshCardLayout(second)
        }
    }
}
