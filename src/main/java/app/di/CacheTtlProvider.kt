/*
 * Supplies Koin definition parameters holding the single Long 3600, which CalendarPreviewFactory
 * passes when it resolves OkuruApi.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object CacheTtlProvider : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(3600L)
    }
}
