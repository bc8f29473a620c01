package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object HourDurationProvider : () -> DefinitionParameters {

    /**
     * Passes 3600L as the definition's parameter.
     */
    override fun invoke(): DefinitionParameters {
        return parametersOf(3600L)
    }
}
