/*
 * Wraps the scope's EditPayload in a new IxriTraPageEditor on each call; resolution fails if the
 * scope has no EditPayload definition.
 */
package app.di

import app.order.payload.EditPayload
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhotoSelectMapper : Function2<Scope, DefinitionParameters, IxriTraPageEditor> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): IxriTraPageEditor {
        return IxriTraPageEditor(scope.get<EditPayload>())
    }
}
