package app.di

import app.data.repository3.IxriTraLayoutSource
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import kotlin.jvm.internal.Lambda

object IxriTraEditUseCaseFactory : Lambda<MergedIxriTraUseCase>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, MergedIxriTraUseCase> {
    /**
     * Ignores params. EditPayload and IxriTraLayoutSource both come from the scope and are
     * passed by name, so their order does not matter.
     */
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): MergedIxriTraUseCase {
        // the third constructor parameter keeps its default value
        return MergedIxriTraUseCase(editPayload = scope.c(EditPayload::class, null, null), localIxriTraSource = scope.c(IxriTraLayoutSource::class, null, null))
    }
}
