/*
 * Starts each Intent the observed LiveData emits from the select activity. A value that is not an
 * Intent makes the cast throw.
 */
package app.dalroria.select

import android.content.Intent
import androidx.lifecycle.Observer as LiveDataObserver
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity

internal class SelectIntentObserver<T>(
    private val activity: DalroRiaSelectActivity,
) : LiveDataObserver<T> {
    override fun onChanged(t: T) {
        activity.startActivity(t as Intent)
    }
}
