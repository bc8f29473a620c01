package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * The parameters WelriDorSelectFactory hands to the EditPayload lookup: none, so the scope's
 * payload definition builds or returns its payload as for every other edit factory.
 */
object EditPayloadDefault : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf()
    }
}
