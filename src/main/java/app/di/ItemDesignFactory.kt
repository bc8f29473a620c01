package app.di

import app.data.repository3.MessageCardRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * Builds the repository from scope.androidContext() and a second dependency resolved by type.
 */
object ItemDesignFactory : Function2<Scope, DefinitionParameters, MessageCardRepositoryImpl> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        MessageCardRepositoryImpl(scope.androidContext(), scope.get())
}
