package app.di

import app.data.repository3.PhotoCardRepository
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel

class QuabeNoViewModelDefinition(
    val module: ApplicationHolder
) : (l3.b.c.m.a, l3.b.c.j.a) -> QuabeNoViewModel {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): QuabeNoViewModel {
        // The context comes from the application through the holder, not from scope, so it is
        // never looked up by type.
        val applicationContext = module.appModule.application.applicationContext
        return QuabeNoViewModel(
            applicationContext,
            scope.c(EditPayload::class, null, null),
            scope.c(PhotoCardRepository::class, null, null)
        )
    }
}
