/*
 * Turns a LayoutsResult into its item list, or an empty list for any result other than Success.
 */
package app.ixritra.pagedetail.actions

import androidx.arch.core.util.Function
import app.ixritra.pagedetail.usecase.LayoutsResult

class PageItemsMapper<I, O> : Function<I, O>, (I) -> O {
    override fun apply(input: I): O {
        // Any input that is not a LayoutsResult throws ClassCastException.
        val results = input as LayoutsResult
        @Suppress("UNCHECKED_CAST")
        return when (results) {
            is LayoutsResult.Success -> results.items as O
            else -> emptyList<Unit>() as O
        }
    }

    override fun invoke(input: I): O = apply(input)
}
