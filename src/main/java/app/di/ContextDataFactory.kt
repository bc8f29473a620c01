package app.di

import app.glide.options.JalnevelRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContextDataFactory(
    private val holder: AppViewModelModule
) : Function2<Scope, DefinitionParameters, JalnevelRepository> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): JalnevelRepository {
        // The application context keeps the repository from holding an Activity. The Jalnevel API
        // comes from the scope.
        val applicationContext = holder.application.applicationContext
        return JalnevelRepository(
            context = applicationContext,
            api = p1.get()
        )
    }
}
