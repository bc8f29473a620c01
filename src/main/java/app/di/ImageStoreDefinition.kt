package app.di

import app.di.local.image.ImageStore
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ImageStoreDefinition : Lambda<ImageStore>(2), Function2<Scope, DefinitionParameters, ImageStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ImageStore {
        // Parameter 0 must be a String. It names the qualifier under which the order draft is
        // looked up in the scope.
        val tag = params.elementAt<String>(0, String::class)
        return ImageStore(
            context = scope.androidApplication(),
            orderDraft = scope.get(named(tag))
        )
    }
}
