/*
 * Starts each Intent the observed LiveData emits from the category activity. A value that is not
 * an Intent makes the cast throw.
 */
package app.dalroria.category

import android.content.Intent
import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity

internal class CategoryIntentObserver<T>(
    private val activity: DalroRiaCategoryActivity,
) : LiveDataObserver<T> {
    override fun onChanged(t: T) {
        activity.startActivity(t as Intent)
    }
}
