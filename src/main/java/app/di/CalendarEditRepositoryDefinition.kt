/*
 * Koin definition for GetRecommendMediaFilePageListItems; its parameters are ignored.
 */
package app.di

import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CalendarEditRepositoryDefinition :
    Lambda<GetRecommendMediaFilePageListItems>(2), Function2<Scope, DefinitionParameters, GetRecommendMediaFilePageListItems> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetRecommendMediaFilePageListItems {
        // Each scope.get() takes its type from the named constructor parameter it fills, so
        // renaming or retyping one changes which registration is looked up.
        return GetRecommendMediaFilePageListItems(
            savedProductPayload = scope.get(),
            layoutRepository = scope.get(),
            ixriTraRepository = scope.get()
        )
    }
}
