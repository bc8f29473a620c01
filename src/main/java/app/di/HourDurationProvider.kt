package app.di

import org.koin.core.parameter.parametersOf

object HourDurationProvider : () -> Any? {

    /**
     * The result is untyped Any?, so callers must cast whatever m0 yields for 3600L.
     */
    override fun invoke(): Any? {
        return parametersOf(3600L)
    }
}
