/*
 * Creates an AndroidConnectivityChecker around the Application that Koin's androidApplication
 * helper returns for the scope; definition parameters are ignored.
 */
package app.di

import app.network.AndroidConnectivityChecker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResourceStoreFactory : Function2<Scope, DefinitionParameters, AndroidConnectivityChecker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AndroidConnectivityChecker {
      return AndroidConnectivityChecker(scope.androidApplication())
    }
    }
