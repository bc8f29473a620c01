/*
 * Creates a FormValidator from the application held by the host module; the scope and definition
 * parameters are passed in but never read.
 */
package app.di

import app.validation.FormValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CanvasDataFactory(
    private val host: AppViewModelModule
) : Function2<Scope, DefinitionParameters, FormValidator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FormValidator {
      return FormValidator(host.application)
    }
    }
