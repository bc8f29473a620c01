package app.di

import app.data.repository3.MessageCardRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the repository from x1.a.a.a.y0.m.o1.c.f(scope) and a second dependency resolved by type.
 */
object ItemDesignFactory : Function2<Scope, DefinitionParameters, MessageCardRepositoryImpl> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters) =
        MessageCardRepositoryImpl(x1.a.a.a.y0.m.o1.c.f(scope), scope.get())
}
