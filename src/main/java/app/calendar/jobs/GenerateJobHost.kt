/*
 * Declares what a generation job takes from its host: a Context, and an API paired with a count.
 */
package app.calendar.jobs

import android.content.Context
import app.data.repository.OkuruApi
import org.jetbrains.annotations.NotNull

interface GenerateJobHost {

    @NotNull
    fun getContext(): Context

    @NotNull
    fun getApiAndCount(): Pair<OkuruApi, Int>

}
