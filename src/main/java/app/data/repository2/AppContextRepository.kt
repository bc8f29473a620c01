/*
 * Declares a Repository whose constructor takes a Context and a dispatcher defaulting to
 * Dispatchers.IO.
 */
package app.data.repository2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppContextRepository(
    applicationContext: Context,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : Repository
