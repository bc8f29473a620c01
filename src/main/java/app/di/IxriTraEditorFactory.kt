/*
 * Produces an IxriTraRepositoryImpl from the scope's OkuruApi and JalnevelApi and from the Android
 * context returned by androidContext(). That context must have been registered with Koin at
 * startup. Parameters are ignored.
 */
package app.di

import app.data.repository.OkuruApi
import app.image.format.IxriTraRepositoryImpl
import app.jalnevel.JalnevelApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraEditorFactory : (Scope, DefinitionParameters) -> IxriTraRepositoryImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): IxriTraRepositoryImpl {

        return IxriTraRepositoryImpl(
            scope.androidContext(),
            scope.get(OkuruApi::class, null, null),
            scope.get(JalnevelApi::class, null, null),
        )
    }
}
