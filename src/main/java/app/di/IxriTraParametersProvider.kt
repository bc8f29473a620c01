package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object IxriTraParametersProvider : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        // Always wraps the fixed string "ixriTra"; callers cannot vary it.
        return parametersOf("ixriTra")
    }
}
