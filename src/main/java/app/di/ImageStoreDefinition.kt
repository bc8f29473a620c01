/*
 * Koin definition that builds a PayloadSource for the Android application.
 */
package app.di

import app.log.PayloadSource
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ImageStoreDefinition : Lambda<PayloadSource>(2), Function2<Scope, DefinitionParameters, PayloadSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayloadSource {
        // The first parameter must be a String; it becomes the qualifier, so each tag resolves the
        // data source registered under that name.
        val tag = params.elementAt<String>(0, String::class)
        return PayloadSource(
            application = scope.androidApplication(),
            savedPayloadDataSource = scope.get(named(tag))
        )
    }
}
