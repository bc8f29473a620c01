/*
 * Koin definition that wraps the scope-resolved payload in a SavedPayloadContext, the same pattern
 * as OrderRepositoryDefinition; parameters are ignored.
 */
package app.di

import app.ixritra.pagedetail.usecase.SavedPayloadContext
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptRepositoryDefinition : Lambda<SavedPayloadContext>(2), Function2<Scope, DefinitionParameters, SavedPayloadContext> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SavedPayloadContext {
        return SavedPayloadContext(payload = scope.get())
    }
}
