/*
 * Builds a new Koin parameter list holding only the Long 3600 on each call.
 */
package app.di

import org.koin.core.parameter.parametersOf

internal object CacheTimeoutProvider : () -> Any {
    override fun invoke(): Any = parametersOf(3600L)
}
